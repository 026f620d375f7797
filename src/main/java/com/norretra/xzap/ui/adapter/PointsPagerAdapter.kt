/*
 * Serves the three points pages (detail, tasks and ranking) and builds a new fragment on each
 * getItem call. notifyDataSetChanged arms a counter so the following getItemPosition calls report
 * POSITION_NONE. The pager then discards and rebuilds its pages instead of keeping the cached
 * ones.
 */
package com.norretra.xzap.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.ui.fragment.IntegralRankingFragment
import com.norretra.xzap.ui.fragment.IntegralTaskFragment
import com.norretra.xzap.ui.fragment.PointsFragment

class PointsPagerAdapter(var fragmentManager: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fragmentManager) {
    private val titles = arrayOf("积分明细", "我的任务", "排行榜")
    //当前缓存的fragment
    private val fragments = ArrayList<Fragment>()
    //处理fragment notifyDataSetChange() 页面不刷新的bug
    private var pendingRefreshCount = 0


    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--
            return POSITION_NONE
        }
        return super.getItemPosition(`object`)
    }

    override fun notifyDataSetChanged() {
        // count is 3, so the next three getItemPosition calls return POSITION_NONE and later calls
        // fall back to the default answer.
        pendingRefreshCount = count
        super.notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment? {
        var fragment : BaseFragment ?= null
        when (position) {
            0 -> fragment = PointsFragment()
            1 -> fragment = IntegralTaskFragment()
            2 -> fragment = IntegralRankingFragment()
        }
        // Each instance is freshly created, so the contains check finds no earlier copy and every
        // call appends one.
        if (!fragments.contains(fragment as Fragment?)) {
            fragments.add(fragment!!)
        }

        return fragment
    }

    override fun getCount(): Int {
        return 3
    }


}

/** The points pager, as MyintegralActivity names it. */
typealias MyIntegralVpAdapter = PointsPagerAdapter
