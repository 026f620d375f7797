/*
 * Reacts to adapter data changes: records the page count, rebuilds the indicator, reattaches the
 * adapter, then jumps without animation to item 10 * count.
 */
package com.norretra.xzap.ui.widget

import com.norretra.xzap.ui.base.BaseViewPagerAdapter

internal class AutoScrollAdapterListener(private val pager: AutoScrollViewPager, private val adapter: BaseViewPagerAdapter) : BaseViewPagerAdapter.OnDataUpDataListener {

    override fun onDataUpdated(count: Int) {
        AutoScrollViewPager.setPageCount(pager, count)
        AutoScrollViewPager.initIndicator(pager, count)
        AutoScrollViewPager.getViewPager(pager).adapter = adapter
        // Ten times count is always a multiple of count, e.g. 50 for 5 pages, so the indicator
        // starts at index 0.
        AutoScrollViewPager.getViewPager(pager).setCurrentItem(10 * count, false)//实现无限滚动

    }
}
