/*
 * Builds a PointsPagerAdapter on the activity's support fragment manager, reading the manager only
 * when invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.adapter.PointsPagerAdapter

internal class MyIntegralPagerAdapterFactory(val activity: MyintegralActivity) : () -> PointsPagerAdapter {
    override fun invoke(): PointsPagerAdapter = PointsPagerAdapter(activity.supportFragmentManager)
}
