/*
 * Pager adapter for order-status tabs: the page titles come from a fixed three-entry array and the
 * pages from the given fragment list.
 */
package com.norretra.xzap.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class OrderStatusPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>) : BaseFragmentPagerAdapter(fm) {
    /**
     * Titles are looked up by position, while the page count comes from fragments.size, so that
     * list must not hold more than three entries.
     */
    private var titles = arrayOf("待发货", "已发货", "已完成")

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Positions above 2 return null, whatever the list size.
     */
    override fun getItem(position: Int): Fragment? {
        return when {
            position == 0 -> fragments[0]
            position == 1 -> fragments[1]
            position == 2 -> fragments[2]
            else -> null
        }
    }
}
