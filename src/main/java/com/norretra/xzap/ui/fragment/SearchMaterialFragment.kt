/*
 * Shows paged search results for the key and type passed in through newInstance. request sends
 * them to HomeSearchCoursePresenter with a fixed courseTypeCode and loadMoreHelp's page number and
 * size. Results arrive in showSearchCourseResult, which picks the empty or content state and
 * rebuilds the adapter on page 1. It then binds the list through loadMoreHelp. SearchRequestLambda
 * is its hook to call request again, and SearchMaterialAddDataAction receives the page. Errors
 * show a toast and mark the load as failed.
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
import com.norretra.xzap.ui.adapter.SearchMaterialRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import kotlinx.android.synthetic.main.page_search_course.*

class SearchMaterialFragment : BaseFragment(), HomeSearchContract.SearchCourseView {

    private var searchKey: String? = null
    private  var type: String? = null
    private var searchCourseRvAdapter: SearchMaterialRvAdapter? = null
    private val homeSearchCoursePresenter by lazy { HomeSearchCoursePresenter() }
    private val loadMoreHelp by lazy { LoadMoreHelp() }

    override fun setLayoutId() = R.layout.page_search_course

    override fun cancelRequest() {
        homeSearchCoursePresenter.detachView()
    }
    override fun initView() {
        // If the fragment was made without newInstance, arguments is null and both fields stay
        // null; those nulls go to the presenter unchanged.
        searchKey = arguments?.getString(ARG_SEARCH_KEY)
        type = arguments?.getString(ARG_SEARCH_TYPE)
        homeSearchCoursePresenter.attachView(this)

        loadMoreHelp.setOnRefreshListener(swipeRefreshLayout, DismissCallback(this))
    }

    override fun request() {
        // The page number is sent as a string, and pageSize is passed as loadMoreHelp holds it.
        homeSearchCoursePresenter.getSearchResult(searchKey, type, courseTypeCode, loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
    }

    override fun hideLoading() {
        // The safe call skips the update when the synthetic view lookup gives null.
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout?.isRefreshing = true
    }

    override fun showSearchCourseResult(data: List<GetSearchResultProtocal>) {

        // Only an empty first page shows the empty state. An empty page 2 keeps the content
        // showing, so rows already loaded stay visible.
        if(loadMoreHelp.pageNumber==1&&data.isEmpty()){
            multipleStatusLayout.showEmpty()
        }else{
            multipleStatusLayout.showContent()
        }
        if (searchCourseRvAdapter == null || loadMoreHelp.pageNumber == 1) {
            // toMutableList hands the adapter its own mutable copy of the page.
            searchCourseRvAdapter = SearchMaterialRvAdapter(searchKey, data.toMutableList())
        }

        // The unchecked cast lets the adapter pass as a generic BaseQuickAdapter.
        loadMoreHelp.bindRecycler(recyclerView, LinearLayoutManager(activity), searchCourseRvAdapter as BaseQuickAdapter<Any, BaseViewHolder>, data.size,
            SearchRequestLambda(
                this
            ), SearchMaterialAddDataAction(
                this,
                data
            )
        )


    }

    override fun showToast(errorMsg: String) {
        // Unlike the toast, loadMoreFailed still runs when the fragment has no activity.
        activity?.showToast(errorMsg)
        loadMoreHelp.loadMoreFailed()
    }

    override fun initCache() {

    }

    // Always returns true for this fragment.
    override fun isPrestrain() = true

    companion object {
        const val ARG_SEARCH_KEY = "SEARCH_KEY"
        const val ARG_SEARCH_TYPE= "SEARCH_TYPE"

        /**
         * Private var in the companion, so one value is shared by every instance.
         */
        private var courseTypeCode = "4"

        /**
         * Stores both strings, nulls included, under the keys that initView reads back.
         */
        fun newInstance(searchKey: String?, type: String?) = SearchMaterialFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SEARCH_KEY, searchKey)
                putString(ARG_SEARCH_TYPE, type)
            }
        }
    }
}
