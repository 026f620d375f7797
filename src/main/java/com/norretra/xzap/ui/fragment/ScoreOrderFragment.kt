/*
 * Shows a searchable, paged list of sales orders, always requested with the type argument "2". A
 * lazily built PagingHelper keeps the page number and page size and drives pull-to-refresh.
 * initViews attaches the presenter and registers the refresh callback. loadData sends the keyword
 * and the helper's paging values. The presenter answers through showSalesOrders, which fills the
 * adapter and binds the helper again for further paging.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.SalesOrderListInfo
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.help.PagingHelper
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.SalesOrderContract
import com.norretra.xzap.presenter.SalesOrderListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.ScoreOrderRvAdapter

class ScoreOrderFragment : BaseFragment(), SalesOrderContract.SalesOrderView {

    /**
     * This stays null until search is called, and it is passed to the presenter as is.
     */
    private var keyword: String? = null

    private val presenter: SalesOrderListPresenter by lazy { SalesOrderListPresenter() }
    internal val scoreAdapter: ScoreOrderRvAdapter by lazy(ScoreOrderAdapterFactory(this))
    private val loadMoreFunctions: PagingHelper by lazy { PagingHelper() }

    override fun getLayoutId(): Int = R.layout.fragment_sale_order

    override fun initListeners() {
    }

    override fun initViews() {
        presenter.attachView(this)
        loadMoreFunctions.setOnRefreshListener(
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout),
            SalesOrderRefreshLambda(this)
        )
    }

    override fun loadData() {
        presenter.loadSalesOrders(
            keyword,
            "2",
            loadMoreFunctions.getPageNumber().toString(),
            loadMoreFunctions.getPageSize()
        )
    }

    override fun showLoading() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    override fun hideLoading() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    fun search(keyword: String?) {
        // The page is reset to 1 before the keyword changes, so a new search always starts from
        // the first page.
        this.loadMoreFunctions.setPageNumber(1)
        this.keyword = keyword
        loadData()
    }

    override fun showSalesOrders(data: List<SalesOrderListInfo>) {
        // The adapter is attached only when the list has none and the helper is on page 1. Later
        // results reuse it.
        if (view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter == null && loadMoreFunctions.getPageNumber() == 1) {
            view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = scoreAdapter
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity!!)
        // replaceData swaps the adapter's content for this batch. bindRecycler is then called
        // again on every result with the batch size and with callbacks built around this fragment
        // and this batch.
        scoreAdapter.replaceData(data)
        loadMoreFunctions.bindRecycler(
            view!!.findViewById<RecyclerView>(R.id.recyclerView),
            view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager!!,
            scoreAdapter as BaseQuickAdapter<Any, BaseViewHolder>,
            data.size,
            ScoreOrderRefreshInvoker(this),
            AddDataInvoker(this, data)
        )
        // A new empty-state view is inflated and set on each result.
        val emptyView = activity?.inflateView(R.layout.page_empty)
        scoreAdapter.setEmptyView(emptyView)
    }

    override fun showToast(errorMsg: String) {
        activity?.showToast(errorMsg)
    }

    override fun releaseViews() {
        presenter.detachView()
    }
}
