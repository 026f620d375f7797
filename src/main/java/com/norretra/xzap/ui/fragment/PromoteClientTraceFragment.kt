/*
 * Shows a paged, pull-to-refresh list of customer follow-up records filtered by type and customer
 * type. initCache reads the arguments, initView attaches the presenter and wires swipe refresh to
 * a new request, and request fetches the page that LoadMoreHelp currently holds. The presenter
 * answers through showFollowUpList or showToast. cancelRequest detaches the presenter.
 */
package com.norretra.xzap.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.mvp.presenter.PromoteClientTraceListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.PromoteClientTraceListRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import kotlinx.android.synthetic.main.page_promote_client_trace.*

/**
 * 推广-客户跟踪
 */
class PromoteClientTraceFragment : BaseFragment(), PromoteCodeContract.ClientTraceView {
    private var type: Int = 0
    private var customerType = 0

    private var adapter: PromoteClientTraceListRvAdapter? = null

    // The helper and the presenter are each created once, on first access, and reused after that,
    // so the page number carries over between requests.
    private val loadMoreHelperLazy by lazy(LoadMoreHelperFactory)

    private val presenterLazy by lazy { PromoteClientTraceListPresenter() }


    companion object {
        /**
         * The arguments are stored under the keys that initCache reads back. A fragment built
         * without them throws in initCache at the !! access.
         */
        fun newInstance(type: Int, customerType: Int): PromoteClientTraceFragment {
            val fragment = PromoteClientTraceFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("customerType", customerType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun cancelRequest() {
        getPromoteClientTraceListPresenter().detachView()
    }

    override fun initCache() {
        type = this@PromoteClientTraceFragment.arguments!!.getInt("type")
        customerType = this@PromoteClientTraceFragment.arguments!!.getInt("customerType")
    }

    override fun initView() {
        getPromoteClientTraceListPresenter().attachView(this)
        getLoadMoreHelp().setOnRefreshListener(swipeRefreshLayout, RequestDataLambda(this))
        multipleStatusLayout.setmEmptyViewResId(R.layout.page_empty_no_client)
    }

    // The page number is sent as a string, while the page size is passed as LoadMoreHelp holds it.
    override fun request() {
        getPromoteClientTraceListPresenter().getFollowUpList(type,
                customerType,
                getLoadMoreHelp().pageNumber.toString(), getLoadMoreHelp().pageSize)
    }

    override fun setLayoutId(): Int {
        return R.layout.page_promote_client_trace
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    // Every error message also marks the current load-more attempt as failed.
    override fun showToast(errorMsg: String) {
        activity?.let { showToast(it, errorMsg) }
        getLoadMoreHelp().loadMoreFailed()
    }

    /**
     * 显示客户跟踪列表
     */
    override fun showFollowUpList(data: List<PromoteCustomerFollowUpListInfo>) {
        // A new adapter is built for page 1, or when none exists yet, so a refresh replaces the
        // old rows. Empty first-page data switches to the empty layout set in initView.
        if (adapter == null || getLoadMoreHelp().pageNumber == 1) {
            adapter = PromoteClientTraceListRvAdapter(type, data.toMutableList())
            if (data.isEmpty()) {
                multipleStatusLayout.showEmpty()
            } else {
                multipleStatusLayout.showContent()
            }
        }
        val helper = getLoadMoreHelp()
        // Receives the page's item count, a callback that re-requests, and a callback that appends
        // this page's items to the adapter.
        helper.bindRecycler(recyclerView, LinearLayoutManager(context),
                adapter as BaseQuickAdapter<Any, BaseViewHolder>, data.size, PromoteRefreshLambda(this),
                AddItemsLambda(this, data))
        adapter?.setOnItemLongClickListener(WechatCopyLongClickListener(this, data))
    }

    private fun getPromoteClientTraceListPresenter(): PromoteClientTraceListPresenter {
        return presenterLazy
    }

    private fun getLoadMoreHelp(): LoadMoreHelp {
        return loadMoreHelperLazy
    }
}
