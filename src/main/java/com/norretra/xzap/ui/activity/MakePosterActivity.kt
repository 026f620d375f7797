/*
 * Shows a paged, two-column grid of posters with pull-to-refresh and load-more. LoadMoreHelp
 * tracks the page number and size, and its refresh and load-more actions lead back into request().
 * request() asks the presenter for a page. The presenter answers through showPosterList or
 * showError. The presenter is attached in initView and detached in cancelRequest.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetPosterListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.MakePosterContract
import com.norretra.xzap.mvp.presenter.GetPosterListPresenter
import com.norretra.xzap.ui.adapter.MakePosterRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_make_poster.*

class MakePosterActivity : BaseActivity(),
    MakePosterContract.PosterListView {

    companion object {
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, MakePosterActivity::class.java))
        }
    }

    private val getPosterListPresenter: GetPosterListPresenter by lazy {
        GetPosterListPresenter()
    }

    private val loadMoreHelp: LoadMoreHelp by lazy {
        LoadMoreHelp()
    }

    private var adapter: MakePosterRvAdapter? = null


    override fun cancelRequest() {
        getPosterListPresenter.detachView()
    }

    override fun initView() {
        getPosterListPresenter.attachView(this)
        loadMoreHelp.setOnRefreshListener(
            swipeRefreshLayout,
            MakePosterLoadAction(this)
        )
        iv_back.setOnClickListener(MakePosterBackListener(this))
    }

    override fun initData() {

    }

    override fun request() {
        // The first argument is always null here. The page number is sent as a string, while the
        // page size is passed as LoadMoreHelp holds it.
        getPosterListPresenter.getPosterList(null, loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
    }

    override fun setLayoutId(): Int {
        // requestWindowFeature only works before a content view is set on the window, so these
        // calls must stay ahead of the layout being applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return R.layout.activity_make_poster
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showPosterList(data: List<GetPosterListInfo>) {
        // On page 1, which includes a refresh, a new adapter replaces the old list. On later pages
        // the existing adapter is kept, so the new data can be added through addData.
        if (adapter == null || loadMoreHelp.pageNumber == 1) {
            adapter = MakePosterRvAdapter(data.toMutableList())
            adapter?.setSpanSizeLookup(SingleSpanSizeLookup)
        }
        loadMoreHelp.bindRecycler(
            recyclerView = recyclerView,
            layoutManager = GridLayoutManager(this, 2),
            adapter = adapter as BaseQuickAdapter<Any, BaseViewHolder>,
            size = data.size,
            loadMore = MakePosterAction(this),
            addData = PosterAddDataAction(this, data)
        )
    }

    override fun showError(errorMsg: String) {
        // Every presenter error is reported to the helper as a failed load-more, whichever page
        // was being fetched.
        loadMoreHelp.loadMoreFailed()
    }
}
