/*
 * Gives a FragmentManager-backed pager three tabs, each with a fixed title and a fragment taken
 * from the supplied list.
 */
package com.norretra.xzap.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class LearnTabPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>) :
        BaseFragmentPagerAdapter(fm) {
    /**
     * The titles and getItem cover positions 0 to 2 only, so the list is expected to hold three
     * fragments in tab order.
     */
    override fun getCount(): Int {
        return fragments.size
    }
    private val titles = arrayOf("学习资料", "课程选集", "练习评测")
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Position n returns fragments[n] for 0 to 2; any other position returns null.
     */
    override fun getItem(position: Int): Fragment? {
        return when (position) {
            0 -> {
               fragments[0]
            }
            1 -> {
                fragments[1]
            }
            2 -> {
                fragments[2]
            }
            else -> null
        }
    }
}

/** The course-detail pager (学习资料, 课程选集, 练习评测), as CourseDetailActivity names it. */
typealias CoursePagerAdapter2 = LearnTabPagerAdapter
