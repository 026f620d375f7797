/*
 * Creates a new ViewPager from the host pager's context on each call.
 */
package com.norretra.xzap.ui.widget

import androidx.viewpager.widget.ViewPager

internal class LazyViewPagerFactory(private val pager: AutoScrollViewPager) : () -> ViewPager {

    override fun invoke(): ViewPager {
        return ViewPager(pager.context)
    }
}
