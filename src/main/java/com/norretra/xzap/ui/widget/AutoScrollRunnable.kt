/*
 * Advances the wrapped ViewPager by one page per run, going back to item 0 after the adapter's
 * last item, and records the position on the pager.
 */
package com.norretra.xzap.ui.widget

internal class AutoScrollRunnable(private val pager: AutoScrollViewPager) : Runnable {

    override fun run() {
        AutoScrollViewPager.setCurrentPosition(pager, AutoScrollViewPager.getViewPager(pager).currentItem)
        // The current item is stored even when no adapter is attached; only the advance is
        // skipped.
        if (AutoScrollViewPager.getViewPager(pager).adapter == null) {
            return
        }
        // With an adapter count of 100, item 99 goes to 0 and item 5 goes to 6.
        if (AutoScrollViewPager.getCurrentPosition(pager) == AutoScrollViewPager.getViewPager(pager).adapter!!.count - 1) {
            AutoScrollViewPager.setCurrentPosition(pager, 0)
        } else {
            AutoScrollViewPager.setCurrentPosition(pager, AutoScrollViewPager.getCurrentPosition(pager) + 1)
        }
        AutoScrollViewPager.getViewPager(pager).currentItem = AutoScrollViewPager.getCurrentPosition(pager)
    }
}
