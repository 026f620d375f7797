/*
 * Forwards tab selection changes to the activity's selectTab and unselectTab; reselecting a tab
 * does nothing.
 */
package com.norretra.xzap.ui.activity

import com.google.android.material.tabs.TabLayout

class GearAndSupportTabListener(private val activity: GearAndSupportActivity) : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    override fun onTabReselected(tab: TabLayout.Tab?) { }

    /**
     * Both handlers need a non-null tab.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) { activity.unselectTab(tab!!) }

    override fun onTabSelected(tab: TabLayout.Tab?) { activity.selectTab(tab!!) }
}
