/*
 * Pages three given fragments under fixed tab titles.
 */
package com.norretra.xzap.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class LearnCommentTabPagerAdapter(fm: FragmentManager, fragments: List<Fragment>) : BaseFragmentPagerAdapter(fm) {
    private val titles = arrayOf("学习资料", "课程选集", "课程评价")
    var fragments: List<Fragment> = fragments

    /**
     * getCount follows the list size, while titles and getItem cover positions 0 to 2 only; a list
     * of exactly three keeps them in step.
     */
    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getItem(position: Int): Fragment? {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            else -> null

        }
    }
}
