/*
 * Shows the user's integral history as a paged list that can be pulled to refresh. PointsFragment
 * is the view for IntegralDetailPresenter: initViews requests the current page, attaches itself to
 * the presenter, then wires pull-to-refresh through LoadMoreHelp. The presenter answers through
 * showIntegralHistory, showLoading, hideLoading and showToast. LoadMoreHelp holds the page number
 * and page size, and the refresh and load-more callbacks both reload whatever page it currently
 * holds.
 */
package com.norretra.xzap.ui.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetIntegralHistoryInfo
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.IntegralDetailContract
import com.norretra.xzap.mvp.presenter.IntegralDetailPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.IntegralDetailFragmentRvAdapter

class PointsFragment : BaseFragment(), IntegralDetailContract.IntegralDetailView {

    private val loadMoreHelp by lazy { LoadMoreHelp() }
    private var adapter: IntegralDetailFragmentRvAdapter? = null
    private var presenter = IntegralDetailPresenter()

    override fun releaseViews() {
        presenter.detachView()
    }

    override fun initViews() {
        loadCurrentPage()
        presenter.attachView(this)
        loadMoreHelp.setOnRefreshListener(
            requireView().findViewById(R.id.srl_detail),
        ) { loadCurrentPage() }

    }

    fun loadCurrentPage() {
            // The page number goes to the presenter as a string, while the page size is passed as
            // LoadMoreHelp holds it.
            presenter.loadIntegralHistory(loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
        }

    override fun initListeners() {

    }

    override fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_detail).isRefreshing =
                false
    }

    override fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_detail).isRefreshing =
                true
    }

    override fun showIntegralHistory(data: List<GetIntegralHistoryInfo>) {
        // A new adapter is built on the first response, or whenever LoadMoreHelp's page number is
        // 1. Otherwise the existing adapter is kept, and bindRecycler gets only the size of the
        // new batch, for example 10.
        if (adapter == null || loadMoreHelp.pageNumber == 1) {
            adapter = IntegralDetailFragmentRvAdapter(activity as Context, data.toMutableList())
        }
        loadMoreHelp.bindRecycler(
            requireView().findViewById(R.id.recyclerview), LinearLayoutManager(activity),
            adapter as BaseQuickAdapter<Any, BaseViewHolder>, data.size,
            { loadCurrentPage() },
            { loadCurrentPage() },
        )
    }

    override fun showToast(errorMsg: String) {
        // If the fragment is not attached to an activity, the message is dropped without a toast.
        activity?.let { showToast(it, errorMsg) }
    }

    override fun loadData() {}

    override fun getLayoutId() = R.layout.fragment_integral_detail

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
