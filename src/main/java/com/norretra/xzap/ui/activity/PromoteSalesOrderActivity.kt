/*
 * Shows three order lists as pages of a ViewPager with a sticky tab bar, and sends a filter value
 * chosen in a popup to whichever page is on screen. initView builds the page list and adapter, and
 * onPopClick asks the adapter for the current fragment and calls that fragment's own filter
 * method.
 */
package com.norretra.xzap.ui.activity

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.SalesOrderVpAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.SalesOrderFragment
import com.norretra.xzap.ui.fragment.ScoreOrderFragment
import com.norretra.xzap.ui.fragment.SalesOrderListFragment
import kotlinx.android.synthetic.main.activity_salesorder.*

/**
 * @desc : 推广订单，主要用于查看订单列表
 */
class PromoteSalesOrderActivity : BaseActivity() {

    // The order of adds in initView sets the page and tab order.
    private val fragments = mutableListOf<Fragment>()

    override fun setLayoutId(): Int {
        return R.layout.activity_salesorder
    }

    // Lazy, so the fragment manager is read only on first use in initView.
    private val adapter by lazy {
        SalesOrderVpAdapter(supportFragmentManager!!)
    }

    override fun initData() {

    }

    override fun initView() {
        ib_back.setOnClickListener {
            finish()
        }
        tv_title.text = "推广订单"
        tv_common_title_2.text = "筛选"
        fragments.add(SalesOrderFragment())
        fragments.add(ScoreOrderFragment())
        fragments.add(SalesOrderListFragment())
        adapter.setFragments(fragments)
        vp_order.adapter = adapter
        sticky_nav_view.setViewPager(vp_order)
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild a page or drop its filter.
        vp_order.offscreenPageLimit = 3
        //筛选
        tv_common_title_2.setOnClickListener(PromoteSalesOrderFilterClickListener(this))

    }

    override fun request() {

    }

    override fun cancelRequest() {

    }

    // If the current fragment is none of the three types, nothing is filtered, but the popup is
    // still dismissed.
    fun onPopClick(mPopupWindow: PopupWindow?, payStatus: String?) {
        val fragment = adapter.primaryFragment
        if (fragment is SalesOrderFragment) {
            fragment.setFilter(payStatus)
        } else if (fragment is ScoreOrderFragment) {
            fragment.search(payStatus)
        } else if (fragment is SalesOrderListFragment) {
            fragment.search(payStatus)
        }
        if (mPopupWindow != null) {
            mPopupWindow.dismiss()
        }
    }
}
