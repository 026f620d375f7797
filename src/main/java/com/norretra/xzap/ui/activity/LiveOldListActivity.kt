/*
 * Shows past live sessions page by page in a RecyclerView inside a swipe-refresh layout. initView
 * attaches the presenter and hooks pull-to-refresh to request(), which asks the presenter for the
 * page held by loadMoreHelp. Results come back through showLiveList, the loading hooks or
 * showError. cancelRequest ends the presenter link made in initView.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.LiveListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.LiveContract
import com.norretra.xzap.mvp.contract.LiveListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.LiveListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.page_common_list.*

/**
 * @Description:    往期回顾
 */
class LiveOldListActivity : BaseActivity(),LiveContract.LiveListView{
    private val liveListPresenter:LiveListPresenter by lazy {
        LiveListPresenter()
    }
    private val loadMoreHelp:LoadMoreHelp by lazy {
        LoadMoreHelp()
    }

    companion object {
        fun start(mContext: Context){
            mContext.startActivity(Intent(mContext,LiveOldListActivity::class.java))
        }
    }

    override fun setLayoutId(): Int = R.layout.page_common_list

    override fun initData() {

    }

    override fun initView() {
        // Attaching before any request lets the presenter's callbacks reach this activity.
        liveListPresenter.attachView(this)
        tv_title.text = "往期回顾"
        ib_back.setOnClickListener {
            this@LiveOldListActivity.finish()
        }
        loadMoreHelp.setOnRefreshListener(swipeRefreshLayout){
            request()
        }
    }

    override fun request() {
        // The page number is sent as a string, the page size as it is.
        liveListPresenter.getLiveList(loadMoreHelp.pageNumber.toString(),loadMoreHelp.pageSize)
    }

    private var adapter:LiveListRvAdapter? = null

    override fun showLiveList(data: List<LiveListInfo>) {
        // A new adapter is built on the first result or whenever the page counter is 1, so
        // page-one data starts a fresh list.
        if (adapter == null || loadMoreHelp.pageNumber == 1) {
            adapter = LiveListRvAdapter(data.toMutableList())
        }
        // bindRecycler gets this page's size, request() as a callback, and a final lambda that
        // reads the adapter back from recyclerView and appends this page's items.
        loadMoreHelp.bindRecycler(recyclerView,LinearLayoutManager(this),adapter as BaseQuickAdapter<Any, BaseViewHolder>,data.size,{request()}){
            (recyclerView.adapter as LiveListRvAdapter).addData(data)
        }
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showError(errorMsg: String) {
        showToast(errorMsg)
        // Besides the toast, loadMoreHelp is told the load failed.
        loadMoreHelp.loadMoreFailed()
    }

    override fun cancelRequest() {
        liveListPresenter.detachView()
    }
}
