/*
 * Shows a paged list of withdrawal applications. The presenter fetches one page at a time, with
 * the page number and size taken from LoadMoreHelp, and hands each page back to showApplyList. The
 * first page replaces the adapter's rows. LoadMoreHelp is then bound to the recycler with the
 * page's row count and with tasks for refreshing and adding data. Pull-to-refresh and the loading
 * callbacks drive the same SwipeRefreshLayout spinner.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.ApplyWithdrawalListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.SaleApplyListContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 提现记录：分页列出佣金提现申请
 */
class PromoteWithdrawalRecordActivity : BaseActivity(), SaleApplyListContract.SaleApplyListView {

    private val presenter by lazy { PracticePresenterFactory.create() }
    private val loadMoreHelp by lazy { LoadMoreHelp() }
    /**
     * Built on first use by the factory, which receives this activity.
     */
    private val recordAdapter by lazy(PromoteWithdrawalAdapterFactory(this))

    fun getAdapter() = recordAdapter

    override fun setLayoutId() = R.layout.page_common_list

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "提现记录"
        findViewById<View>(R.id.ib_back).setOnClickListener(WithdrawalRecordCloseListener(this))
        loadMoreHelp.setOnRefreshListener(findViewById(R.id.swipeRefreshLayout), PromoteWithdrawalRefreshLambda(this))
    }

    override fun request() = presenter.getApplyList(loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)

    override fun showApplyList(list: List<ApplyWithdrawalListInfo>) {
        // Only page 1 replaces rows here; any other page reaches the adapter through
        // WithdrawalRecordAddDataTask, which is given this page's list.
        if (loadMoreHelp.pageNumber == 1) recordAdapter.replaceData(list)
        // The unchecked cast fits the adapter to bindRecycler's Any-typed parameter; type
        // arguments are not checked at run time.
        @Suppress("UNCHECKED_CAST")
        loadMoreHelp.bindRecycler(findViewById(R.id.recyclerView), LinearLayoutManager(this), recordAdapter as BaseQuickAdapter<Any, BaseViewHolder>,
                list.size, WithdrawalRecordRefreshTask(this), WithdrawalRecordAddDataTask(this, list))
    }

    override fun cancelRequest() = presenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }
}
