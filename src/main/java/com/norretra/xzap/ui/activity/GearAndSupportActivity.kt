/*
 * Hosts two fragments in a ViewPager with a matching TabLayout. Swiping the pager selects the tab
 * through TabLayoutOnPageChangeListener, and tab selection goes to GearAndSupportTabListener.
 * selectTab moves the pager and starts an animator from 1 to 1.1 on the tab's custom view, and
 * unselectTab runs one from 1.1 back to 1.
 */
package com.norretra.xzap.ui.activity

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.DualFragmentPagerAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.CollegeCourseHomeFragment
import com.norretra.xzap.ui.fragment.GearSystemFragment
import kotlin.jvm.internal.Ref

/**
 * 管理学院 and the college courses as two tabs; the selected tab's title grows, the other shrinks back.
 */
class GearAndSupportActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_gear_and_support

    override fun initData() {}

    override fun initView() {
        findViewById<View>(R.id.ib_back).setOnClickListener(GearAndSupportBackListener(this))
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewPager.adapter = DualFragmentPagerAdapter(supportFragmentManager, listOf(GearSystemFragment(), CollegeCourseHomeFragment()))
        // Titles are added in the same order as the fragments, so tab position matches page index.
        for (title in arrayOf("管理学院", "学院课程")) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(TextView(this).apply { text = title }))
        }
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(GearAndSupportTabListener(this))
        // The first tab is already selected when it is added, before the listener is attached, so
        // selectTab is called directly to move the pager and start its animation.
        tabLayout.getTabAt(0)?.let { selectTab(it) }
    }

    fun selectTab(tab: TabLayout.Tab) {
        // Setting currentItem keeps the pager in step when the selection came from a tap rather
        // than a swipe.
        findViewById<ViewPager>(R.id.viewPager).currentItem = tab.position
        val view = Ref.ObjectRef<Any?>().apply { element = tab.customView }
        ValueAnimator.ofFloat(1f, 1.1f).apply { addUpdateListener(GearAndSupportAnimationListener(this@GearAndSupportActivity, view)) }.start()
    }

    fun unselectTab(tab: TabLayout.Tab) {
        val view = Ref.ObjectRef<View>().apply { element = tab.customView }
        ValueAnimator.ofFloat(1.1f, 1f).apply { addUpdateListener(GearScaleAnimationListener(this@GearAndSupportActivity, view)) }.start()
    }
}
