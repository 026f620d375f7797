/*
 * Shows the user's course purchase records in a paged, swipe-refreshable RecyclerView. initView
 * attaches the activity to GetCourseBuyListPresenter and wires refresh through LoadMoreHelp,
 * request asks for the current page, and results come back through showPurchaseRecords or
 * showError. One adapter is kept across responses, and cancelRequest detaches the view.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetCourseBuyListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.AppUtils.inflateView
import com.norretra.xzap.mvp.contract.PurchaseRecordContract
import com.norretra.xzap.mvp.presenter.GetCourseBuyListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.CourseBuyListAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_purchase_record.*
import kotlinx.android.synthetic.main.page_empty.view.*

class PurchaseRecordActivity : BaseActivity(),
    PurchaseRecordContract.PurchaseRecordView {

    // Created on the first showPurchaseRecords call only; later responses reuse it and pass their
    // rows to PurchaseRecordAdapterUpdater instead.
    var buyListAdapter: CourseBuyListAdapter? = null

    val getCourseBuyListPresenter: GetCourseBuyListPresenter by lazy { GetCourseBuyListPresenter() }
    val loadMoreHelp: LoadMoreHelp by lazy(LoadMoreHelpSupplier)

    override fun setLayoutId(): Int {
        return R.layout.activity_purchase_record
    }

    override fun cancelRequest() {
        getCourseBuyListPresenter.detachView()
    }

    override fun initData() {
    }

    override fun initView() {
        getCourseBuyListPresenter.attachView(this)
        tv_title.text = "购买记录"
        ib_back.setOnClickListener(
            PurchaseRecordCloseListener(
                this
            )
        )
        rv_record.layoutManager = LinearLayoutManager(this)
        loadMoreHelp.setOnRefreshListener(
            srl_record,
            PurchaseRecordRefreshAction(this)
        )
    }

    override fun request() {
        // Page number is sent as a string, so page 2 becomes "2"; page size is passed as
        // loadMoreHelp returns it.
        getCourseBuyListPresenter.getPurchaseRecords(loadMoreHelp.getPageNumber().toString(), loadMoreHelp.getPageSize())
    }

    override fun showPurchaseRecords(data: List<GetCourseBuyListInfo>) {
        if (buyListAdapter == null) {
            // Only the first response's data seeds the adapter; rows arriving once it exists are
            // not added here.
            buyListAdapter = CourseBuyListAdapter(this, data.toMutableList())
        }
        // The item click listener and empty view are set again on every response.
        buyListAdapter!!.setOnItemClickListener(
            PurchaseRecordItemClickListener(
                this
            )
        )
        val emptyView = inflateView(this, R.layout.page_empty)
        emptyView.tv_empty_text.text = "还未购买课程哦~"
        buyListAdapter!!.setEmptyView(emptyView)

        // Receives this response's row count, a loader for further pages and an updater holding
        // this response's rows; the cast gives bindRecycler the BaseQuickAdapter<Any,
        // BaseViewHolder> type it takes.
        loadMoreHelp.bindRecycler(
            rv_record,
            rv_record.layoutManager!!,
            buyListAdapter as BaseQuickAdapter<Any, BaseViewHolder>,
            data.size,
            PurchaseRecordLoader(
                this
            ),
            PurchaseRecordAdapterUpdater(
                this,
                data
            )
        )
    }

    // PurchaseRecordPresenter calls hideLoading as the request starts and showLoading once answered.
    override fun hideLoading() {
        srl_record.isRefreshing = true
    }

    override fun showLoading() {
        srl_record.isRefreshing = false
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
        // Every error, on any page, is also reported to loadMoreHelp as a failed load.
        loadMoreHelp.loadMoreFailed()
    }
}
