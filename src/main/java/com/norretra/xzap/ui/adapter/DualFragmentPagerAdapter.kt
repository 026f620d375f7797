/*
 * Supplies a pager with fragments from the given list: position 0 and 1 map to the first two
 * entries, and any other position yields no fragment.
 */
package com.norretra.xzap.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class DualFragmentPagerAdapter(
    fm: FragmentManager,
    var fragments: List<Fragment>
) : BaseFragmentPagerAdapter(fm) {

    var placeholder: Fragment = Fragment()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment? = when (position) {
        0 -> fragments[0]
        1 -> fragments[1]
        else -> null
    }
}
