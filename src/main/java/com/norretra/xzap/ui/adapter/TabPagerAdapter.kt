/*
 * Supplies three tab fragments to a pager and builds a new instance on each getItem call;
 * FragmentPagerAdapter decides when that call happens.
 */
package com.norretra.xzap.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as w
import com.norretra.xzap.ui.fragment.HomeFragment
import com.norretra.xzap.ui.fragment.MineFragment
import com.norretra.xzap.ui.fragment.SchoolIntroduceFragment

/**
 * Three fixed tabs; getCount must match the positions getItem handles.
 */
class TabPagerAdapter(fragmentManager: FragmentManager?) : w(fragmentManager) {
    override fun getCount(): Int {
        return 3
    }

    /**
     * HomeFragment is at 0, SchoolIntroduceFragment at 1 and MineFragment at 2; positions outside
     * getCount fall through to null.
     */
    override fun getItem(position: Int): Fragment? {
        when (position) {
            0 -> {
                return HomeFragment()
            }
            1 -> {
                return SchoolIntroduceFragment()
            }
            2 -> {
                return MineFragment()
            }
        }
        return null
    }
}
