/*
 * Runs a search with the key and type stored in the arguments and lists the presenter's combined
 * result. Swipe-to-refresh runs the same search again. Each result replaces the recycler's layout
 * manager and adapter, and taps on a tab row come back through onTabClick.
 */
package com.norretra.xzap.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetSearchResultAllProtocal
import com.norretra.xzap.mvp.contract.HomeSearchContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.SearchAllRvAdapter
import com.norretra.xzap.ui.base.BaseFragment

/**
 * 搜索结果的「全部」页：课程、文章、资料各列前几条，点查看更多切到对应的页。
 */
class PlateAllFragment : BaseFragment(), HomeSearchContract.SearchAllView, SearchAllRvAdapter.OnTabClickListener {

    companion object {
        private const val ARG_SEARCH_KEY = "SEARCH_KEY"
        private const val ARG_SEARCH_TYPE = "SEARCH_TYPE"
        /**
         * Stored on the companion, so all instances share it and the latest newInstance call
         * replaces it for every one.
         */
        var positionListener: ((Int) -> Unit)? = null

        fun newInstance(key: String?, type: String?, listener: (Int) -> Unit) = PlateAllFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SEARCH_KEY, key)
                putString(ARG_SEARCH_TYPE, type)
            }
            positionListener = listener
        }
    }

    private val presenter by lazy(HomeSearchPresenterSupplier)

    override fun setLayoutId() = R.layout.page_search_course

    override fun isPrestrain() = true

    override fun initView() {
        presenter.attachView(this)
        // Refresh reuses request, so it searches with the same arguments.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { request() }
    }

    override fun request() {
        presenter.searchAll(arguments?.getString(ARG_SEARCH_KEY), arguments?.getString(ARG_SEARCH_TYPE))
    }

    override fun cancelRequest() {
        presenter.detachView()
    }

    override fun showSearchAllResult(result: GetSearchResultAllProtocal) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            // A new layout manager and adapter are set for each result, so a refresh replaces the
            // whole list.
            adapter = SearchAllRvAdapter(context, presenter.buildSearchAllItems(result).toMutableList(), this@PlateAllFragment)
        }
    }

    /**
     * The tapped tab index is passed to a new CallbackDispatcher, and positionListener is not read
     * here.
     */
    override fun onTabClick(tab: Int) = CallbackDispatcher(tab)

    // HomeSearchPresenter calls hideLoading as the request starts and showLoading once answered.
    override fun showLoading() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
    }

    override fun hideLoading() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true
    }

    override fun showToast(message: String) {
        // Does nothing when the fragment has no activity.
        activity?.showToast(message)
    }
}
