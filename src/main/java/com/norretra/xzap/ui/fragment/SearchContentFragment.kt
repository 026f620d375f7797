/*
 * Shows paged search results for a key and a type that are passed in as fragment arguments.
 * newInstance stores both in a Bundle, and initView reads them back, attaches the fragment as the
 * presenter's view and wires swipe-to-refresh to re-run request. request asks the presenter for
 * the page that LoadMoreHelp currently holds. The presenter answers through
 * showSearchCourseResult, showLoading, hideLoading and showToast, and cancelRequest detaches it.
 * On page one the fragment builds a new adapter; on other pages it keeps the existing adapter and
 * hands bindRecycler a callback that appends the page.
 */
package com.norretra.xzap.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.HomeSearchContract
import com.norretra.xzap.mvp.presenter.HomeSearchCoursePresenter
import com.norretra.xzap.ui.adapter.SearchContentRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import com.norretra.xzap.ui.widget.MultipleStatusLayout

class SearchContentFragment : BaseFragment(), HomeSearchContract.SearchCourseView {
    override fun isPrestrain(): Boolean = true
    private var searchKey: String? = null
    private var type: String? = null
    private var searchContentRvAdapter: SearchContentRvAdapter? = null

    private val homeSearchCoursePresenter by lazy { HomeSearchCoursePresenter() }

    private val loadMoreHelp by lazy {
        LoadMoreHelp()
    }

    override fun cancelRequest() {
        homeSearchCoursePresenter.detachView()
    }

    override fun setLayoutId() = R.layout.page_search_course

    override fun initCache() {
    }

    companion object {
        const val ARG_SEARCH_KEY = "SEARCH_KEY"
        const val ARG_SEARCH_TYPE = "SEARCH_TYPE"
        /**
         * Kept in the companion, so all instances share it, and every request sends it unchanged.
         */
        private var defaultCategory = "1"

        fun newInstance(key: String?, type: String?): SearchContentFragment {
            val fragment = SearchContentFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SEARCH_KEY, key)
            bundle.putString(ARG_SEARCH_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * request sends searchKey and type exactly as they are, so both are null if it runs before
     * this method.
     */
    override fun initView() {
        // 初始化
        searchKey = arguments?.getString(ARG_SEARCH_KEY)
        type = arguments?.getString(ARG_SEARCH_TYPE)

        homeSearchCoursePresenter.attachView(this)
        // A pull to refresh calls actionReload2, which re-runs request with whatever page number
        // LoadMoreHelp holds at that moment.
        loadMoreHelp.setOnRefreshListener(requireView().findViewById(
                R.id.swipeRefreshLayout), actionReload2)
    }

    override fun request() {// 初始化数据
        homeSearchCoursePresenter.getSearchResult(
                searchKey,
                type,
                defaultCategory,
                loadMoreHelp.pageNumber.toString(),
                loadMoreHelp.pageSize
        )
    }
    /**
     * Property initializers run at construction, so this is already set when initView uses it,
     * even though it is declared further down.
     */
    private val actionReload2: () -> Unit = { ReloadAction2(this@SearchContentFragment).reload() }
    private class ReloadAction2(val host: SearchContentFragment) {
        fun reload() {
            host.request()
        }
    }

    override fun hideLoading() {
        // view is null after the view is destroyed, and the safe calls then make a late presenter
        // callback do nothing.
        view?.findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)?.isRefreshing = false
    }

    override fun showLoading() {
        view?.findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout)?.isRefreshing = true
    }

    override fun showSearchCourseResult(data: List<GetSearchResultProtocal>) {
        // Only an empty first page shows the empty state. For example, if page 3 returns 0 items,
        // the content stays visible.
        if (loadMoreHelp.pageNumber == 1 && data.isEmpty()) {
            requireView().findViewById<MultipleStatusLayout>(R.id.multipleStatusLayout).showEmpty()
        } else {
            requireView().findViewById<MultipleStatusLayout>(R.id.multipleStatusLayout).showContent()
        }
        // A new adapter on page one drops earlier results, so a fresh search starts over. On later
        // pages the existing adapter is kept.
        if (searchContentRvAdapter == null || loadMoreHelp.pageNumber == 1)
            searchContentRvAdapter = SearchContentRvAdapter(searchKey, data.toMutableList())
        // bindRecycler receives this page's size together with the refresh callback and a callback
        // that appends this same data to the adapter.
        loadMoreHelp.bindRecycler(requireView().findViewById(R.id.recyclerView),
                LinearLayoutManager(activity), searchContentRvAdapter as BaseQuickAdapter<Any, BaseViewHolder>,
                data.size, actionRefresh, { AddSearchDataAction(this@SearchContentFragment, data).addDataToAdapter() })
    }

    private val actionRefresh: () -> Unit = { SearchRefreshAction(this@SearchContentFragment).refresh() }

    private class AddSearchDataAction(val fragment: SearchContentFragment, val data: List<GetSearchResultProtocal>) {
        fun addDataToAdapter() {
            fragment.searchContentRvAdapter?.addData(data)
        }
    }

    override fun showToast(errorMsg: String) {
        if (null != activity) {
            com.norretra.xzap.showToast(activity!!, errorMsg)
        }
        // Every error reports a failed load to LoadMoreHelp, even when the activity is gone and no
        // toast is shown.
        loadMoreHelp.loadMoreFailed()
    }
}
