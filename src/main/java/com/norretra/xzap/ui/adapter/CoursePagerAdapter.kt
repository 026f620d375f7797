/*
 * Pager adapter over a supplied list of fragments; the page count follows the list size, while
 * titles come from a fixed three-entry array indexed by position.
 */
package com.norretra.xzap.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class CoursePagerAdapter(fm: FragmentManager, var fragments: List<Fragment>) : BaseFragmentPagerAdapter(fm) {
    private var titles = arrayOf("课前资料", "课程目录", "课后作业")

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment? {
        // Positions 0 to 2 map straight to the same list index; any other position yields null.
        when (position) {
            0 -> return fragments[0]
            1 -> return fragments[1]
            2 -> return fragments[2]
        }
        return null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
