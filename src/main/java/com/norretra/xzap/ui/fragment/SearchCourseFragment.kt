/*
 * Searches courses by a keyword and type given to newInstance and shows the matches in a paged,
 * pull-to-refresh list. initView reads the arguments, attaches the presenter and hands the swipe
 * layout to LoadMoreHelp with a refresh action. request sends the keyword, the type, the shared
 * result type and LoadMoreHelp's page number and size to the presenter. The presenter answers
 * through showSearchCourseResult, which picks the empty or content state and binds the adapter.
 * The refresh spinner follows showLoading and hideLoading, and an error also ends the pending
 * load-more.
 */
package com.norretra.xzap.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.HomeSearchContract
import com.norretra.xzap.mvp.presenter.HomeSearchCoursePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.SearchCourseRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import kotlinx.android.synthetic.main.page_search_course.*

class SearchCourseFragment : BaseFragment(), HomeSearchContract.SearchCourseView {

    companion object {
        const val ARG_SEARCH_KEY = "SEARCH_KEY"

        const val ARG_SEARCH_TYPE = "SEARCH_TYPE"

        /**
         * Kept in the companion, so every instance shares it, and it stays "3" because nothing
         * here reassigns it.
         */
        private var resultType = "3"

        fun newInstance(searchKey: String?, searchType: String?): SearchCourseFragment {
            val fragment = SearchCourseFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SEARCH_KEY, searchKey)
            bundle.putString(ARG_SEARCH_TYPE, searchType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var searchKey: String? = null//搜索关键字

    private var type: String? = null//搜索类型

    private val homeSearchCoursePresenter: HomeSearchCoursePresenter by lazy {
        HomeSearchCoursePresenter()
    }

    private var searchCourseRvAdapter: SearchCourseRvAdapter? = null

    private val loadMoreHelp: LoadMoreHelp by lazy {
        LoadMoreHelp()
    }

    override fun setLayoutId(): Int = R.layout.page_search_course

    override fun isPrestrain(): Boolean = true

    override fun initView() {
        searchKey = arguments?.getString(ARG_SEARCH_KEY)
        type = arguments?.getString(ARG_SEARCH_TYPE)
        // The presenter is attached before the refresh listener is wired, so a refresh can reach
        // an attached presenter.
        homeSearchCoursePresenter.attachView(this)
        loadMoreHelp.setOnRefreshListener(
            swipeRefreshLayout,
            PanelRefreshAction(this)
        )
    }

    override fun initCache() {

    }

    override fun request() {
        homeSearchCoursePresenter.getSearchResult(
            searchKey,
            type,
            resultType,
            loadMoreHelp.pageNumber.toString(),
            loadMoreHelp.pageSize
        )
    }

    override fun showSearchCourseResult(data: List<GetSearchResultProtocal>) {

        // The empty state appears only when page 1 has no results; an empty later page leaves the
        // content showing.
        if (loadMoreHelp.pageNumber == 1 && data.isEmpty()) {
            multipleStatusLayout.showEmpty()
        } else {
            multipleStatusLayout.showContent()
        }
        // Page 1 or a first load builds a new adapter with the keyword, while later pages keep the
        // existing one.
        if (searchCourseRvAdapter == null || loadMoreHelp.pageNumber == 1) {
            searchCourseRvAdapter = SearchCourseRvAdapter(searchKey, data.toMutableList())
        }

        // Passes this page's size together with refresh and append actions built from this
        // fragment and data.
        loadMoreHelp.bindRecycler(
            recyclerView,
            LinearLayoutManager(activity),
            this.searchCourseRvAdapter as BaseQuickAdapter<Any, BaseViewHolder>,
            data.size,
            SearchCourseRefreshAction(this),
            AddCoursesAction(this, data)
        )
    }

    override fun showLoading() {
        // The safe call skips the update when the layout lookup returns null.
        swipeRefreshLayout?.run {
            isRefreshing = true
        }
    }

    override fun hideLoading() {
        swipeRefreshLayout?.run {
            isRefreshing = false
        }
    }

    override fun showToast(errorMsg: String) {
        activity?.run { showToast(errorMsg) }
        loadMoreHelp.loadMoreFailed()
    }

    // Detaches the presenter attached in initView.
    override fun cancelRequest() {
        homeSearchCoursePresenter.detachView()
    }
}
