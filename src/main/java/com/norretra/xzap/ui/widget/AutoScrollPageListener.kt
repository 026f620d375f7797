/*
 * Keeps the indicator in step with the pager by mapping each selected position onto a page index;
 * scroll events are ignored.
 */
package com.norretra.xzap.ui.widget

import androidx.viewpager.widget.ViewPager

internal class AutoScrollPageListener(private val pager: AutoScrollViewPager) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // The page count must be nonzero here; with 4 pages, position 41 selects indicator 1.
        AutoScrollViewPager.selectIndicator(pager, position % AutoScrollViewPager.getPageCount(pager))
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
