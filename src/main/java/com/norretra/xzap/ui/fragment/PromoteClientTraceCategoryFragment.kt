/*
 * Hosts four tabbed child lists, each a PromoteClientTraceFragment built with its own tab index
 * from 1 to 4 and the same type that this fragment received. The type travels in the arguments
 * Bundle and is read back in initView, so a fragment created without newInstance fails at that
 * read. Titles and child fragments are paired by position, so the two lists must stay in the same
 * order and have the same length.
 */
package com.norretra.xzap.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.ui.adapter.FragmentArrayPagerAdapter
import kotlinx.android.synthetic.main.fragment_promote_client_trace.*

class PromoteClientTraceCategoryFragment : BaseFragment() {
    companion object {
      const val TYPE_COURSE=1
      const val TYPE_LIVE=2
      /**
       * Storing type in arguments lets it survive when the system recreates the fragment.
       */
      fun newInstance(type: Int): PromoteClientTraceCategoryFragment {
            return PromoteClientTraceCategoryFragment().also {
                Bundle().apply {
                    putInt("type", type)
                }.also { bundle ->
                    it.arguments = bundle
                }
            }
        }
    }

    private var type:Int = 0

    override fun initCache() {
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_promote_client_trace
    }

    override fun cancelRequest() {
    }

    override fun initView() {
        type = arguments?.getInt("type")!!

        val mTitles = arrayOf("课程", "直播", "文章", "文档")

        val mFragments = ArrayList<Fragment>()
        mFragments.add(PromoteClientTraceFragment.newInstance(1,type))
        mFragments.add(PromoteClientTraceFragment.newInstance(2,type))
        mFragments.add(PromoteClientTraceFragment.newInstance(3,type))
        mFragments.add(PromoteClientTraceFragment.newInstance(4,type))

        val mAdapter = FragmentArrayPagerAdapter(childFragmentManager, mFragments)
        // Keeps all four pages alive, so switching tabs never rebuilds them.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = mAdapter
        tablayout.setViewPager(viewPager, mTitles)
    }

    override fun request() {
    }
}
