/*
 * Shows a paged, searchable list of sales orders. initView attaches the presenter and
 * cancelRequest detaches it. Pull-to-refresh and search both go through request with the current
 * keyword and page. showSalesOrders fills the adapter and hands paging over to loadMoreHelp.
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
import com.norretra.xzap.ui.adapter.VipOrderRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_sale_order.*

class SalesOrderListFragment : BaseFragment(), SalesOrderContract.SalesOrderView {
    override fun initCache() {
    }

    private val presenter: SalesOrderPresenter by lazy { SalesOrderPresenter() }

    internal val myadpter: VipOrderRvAdapter by lazy {
        VipOrderAdapterFactory(this).invoke()
    }

    override fun cancelRequest() {
        presenter.detachView()
    }

    override fun initView() {
        presenter.attachView(this)
        // Each pull runs request with the page number and keyword current at that moment.
        loadMoreHelp.setOnRefreshListener(swipeRefreshLayout, this::request)
    }
private val loadMoreHelp: LoadMoreHelp by lazy {
    LoadMoreHelp()
}

    override fun request() {
        // keyword is null until search has been called.
        presenter.loadSalesOrders(keyword, "3", loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
     }
    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }
    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }
    private var keyword: String? = null
    //搜索功能的实现
    fun search(keyword:String?){
        // A new keyword always restarts from page 1, which also lets showSalesOrders attach the
        // adapter if none is set yet.
        loadMoreHelp.pageNumber = 1
        this.keyword = keyword
        request()
    }
    override fun setLayoutId(): Int = R.layout.fragment_sale_order

    override fun showToast(errorMsg: String) {
        activity?.showToast(errorMsg)
     }

    override fun showSalesOrders(data: List<SalesOrderListInfo>) {
        val recycle = recyclerView
        //第一次创建适配器，如果不用判断方法体内部会多次创建适配器耗性能
        if (recycle.adapter == null && loadMoreHelp.pageNumber==1) {
            recycle.adapter = myadpter
        }
        // A new layout manager is set on every delivery, and it must be set before bindRecycler,
        // which reads it back from recyclerView.
        recycle.layoutManager = LinearLayoutManager(activity!!)
        myadpter.replaceData(data)

        // Passes this page's size, request for the next page, and a callback that appends this
        // same data list to the adapter.
        loadMoreHelp.bindRecycler(
            recyclerView,
            recyclerView.layoutManager!!,
            myadpter as BaseQuickAdapter<Any, BaseViewHolder>,
            data.size,
            this::request,
            { myadpter.addData(data) }
        )
        //无数据的占位
        myadpter.emptyView = activity?.inflateView(R.layout.page_empty)
    }
}
