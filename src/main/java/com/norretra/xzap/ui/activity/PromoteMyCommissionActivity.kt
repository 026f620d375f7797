/*
 * Paged commission records, filtered by payStatus and selectedDate. Both start null and are public
 * so outside listeners can set them, and request sends them with the page number and size from
 * LoadMoreHelp. Each showCommission rebinds the tv_date click to the latest info and creates the
 * adapter the first time. It runs a CommissionUpdater at once for page 1 and hands bindRecycler
 * the page size, a loader and a lambda that runs the same updater.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.MyCommissionInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.MyCommissionContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.MyCommissionRvAdapter
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 我的佣金明细：按月份（tv_date）和支付状态（筛选）分页查询
 */
class PromoteMyCommissionActivity : BaseActivity(), MyCommissionContract.MyCommissionView {

    /**
     * Public and lazy, so listeners built with this activity can reach it.
     */
    val commissionPresenter by lazy(PromoteCommissionPresenterFactory)
    /**
     * Holds pageNumber and pageSize, which request and showCommission share.
     */
    val pager by lazy { LoadMoreHelp() }
    /**
     * Null until the first showCommission; the cast below runs right after it is set there.
     */
    var adapter: MyCommissionRvAdapter? = null
    /**
     * Starts null and is sent as is; only code outside this class changes it.
     */
    var payStatus: String? = null
    var selectedDate: String? = null
    /**
     * A read-only view of selectedDate.
     */
    val dateText get() = selectedDate

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PromoteMyCommissionActivity::class.java))
        }
    }

    override fun setLayoutId() = R.layout.activity_promote_my_commission

    override fun initData() {}

    override fun initView() {
        commissionPresenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "我的佣金"
        findViewById<View>(R.id.ib_back).setOnClickListener(PromoteCommissionCloseListener(this))
        findViewById<View>(R.id.tv_common_title_2).setOnClickListener(FilterPopupClickListener(this))
        pager.setOnRefreshListener(findViewById(R.id.swipeRefreshLayout), PromoteCommissionRefreshTask(this))
    }

    // 参数依次为 commissionType、month、pageNo、pageSize
    override fun request() = commissionPresenter.getMyCommission(payStatus, selectedDate, pager.pageNumber.toString(), pager.pageSize)

    override fun showCommission(info: MyCommissionInfo) {
        // Replaced on every answer, so the date listener always holds the newest info.
        findViewById<View>(R.id.tv_date).setOnClickListener(PromoteCommissionClickListener(this, info))
        if (adapter == null) adapter = MyCommissionRvAdapter(this, ArrayList())
        val update = CommissionUpdater(this, info)
        // Only page 1 applies the update here; for other pages the updater runs only when
        // bindRecycler calls the lambda below.
        if (pager.pageNumber == 1) update()
        @Suppress("UNCHECKED_CAST")
        pager.bindRecycler(findViewById(R.id.recyclerView), LinearLayoutManager(this), adapter as BaseQuickAdapter<Any, BaseViewHolder>,
                info.myCommission.size, PromoteCommissionLoader(this)) { update() }
    }

    override fun cancelRequest() = commissionPresenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }
}
