/*
 * Pages a caller-supplied fragment list under three fixed tab titles, matched to pages by position
 * alone, so the list should hold the introduction, catalogue and homework fragments in that order.
 */
package com.norretra.xzap.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class CourseTabPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>) : BaseFragmentPagerAdapter(fm) {
    private val titles = arrayOf("课程介绍", "课程目录", "课后作业")

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Positions 0 to 2 index the list directly; any other position leaves the result null.
     */
    override fun getItem(position: Int): Fragment? {
        var fragment : Fragment ?= null
        when (position) {
            0 -> fragment = fragments[0]
            1 -> fragment = fragments[1]
            2 -> fragment = fragments[2]
        }
        return fragment
    }
}

/** The teacher-training course pager (介绍, 目录, 作业), as TeacherTrainCourseActivity names it. */
typealias TeacherTrainCourseVpAdapter = CourseTabPagerAdapter
