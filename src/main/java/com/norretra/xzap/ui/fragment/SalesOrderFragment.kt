/*
 * Shows sales orders in a swipe-to-refresh list and pages through them with LoadMoreHelp.
 * initViews attaches the presenter and the refresh listener, and loadData requests the current
 * page with the current filter. The presenter answers through showSalesOrders, which replaces the
 * adapter's data and rebinds the paging helper. The refresh spinner doubles as the loading
 * indicator.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.SalesOrderListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.SalesOrderContract
import com.norretra.xzap.mvp.contract.SalesOrderPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.CourseOrderRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_sale_order.*

class SalesOrderFragment : BaseFragment(), SalesOrderContract.SalesOrderView {
    // Null until setFilter is called, and passed unchanged to the presenter.
    private var filter: String? = null
    private val presenter: SalesOrderPresenter by lazy(SalesOrderPresenterFactory)
    internal val myadpter: CourseOrderRvAdapter by lazy(OrderAdapterFactory(this))
    private val loadMoreHelp: LoadMoreHelp by lazy(HelperFactory)

    override fun getLayoutId(): Int = R.layout.fragment_sale_order

    override fun initViews() {
        presenter.attachView(this)
        loadMoreHelp.setOnRefreshListener(swipeRefreshLayout, LoadMoreInvoker(this))
    }

    override fun initListeners() {
    }

    override fun loadData() {
        presenter.loadSalesOrders(filter, "1", loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
    }

    override fun releaseViews() {
        presenter.detachView()
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false

    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    fun setFilter(filter: String?){
        this.filter = filter
        // A new filter always restarts from page 1 before reloading.
        loadMoreHelp.pageNumber =1
        loadData()
    }

    override fun showSalesOrders(data: List<SalesOrderListInfo>) {
        val rv = recyclerView
        // Attaches the adapter once, and only when the first page arrives.
        if (rv.adapter == null&&loadMoreHelp.pageNumber==1){
            rv.adapter = myadpter
        }
        rv.layoutManager = LinearLayoutManager(activity!!)
        // Each delivered page replaces the whole list. CourseOrderAddDataAction keeps this page's
        // data for the paging helper.
        myadpter.replaceData(data)
        loadMoreHelp.bindRecycler(recyclerView,recyclerView.layoutManager!!, myadpter as BaseQuickAdapter<Any, BaseViewHolder>, data.size, LoadDataAction(this), CourseOrderAddDataAction(this, data))
        // A fresh empty-page view is inflated on every delivery.
        myadpter.emptyView = activity?.inflateView(R.layout.page_empty)
    }

    override fun showToast(errorMsg: String) {
        activity?.let { showToast(it,errorMsg) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
