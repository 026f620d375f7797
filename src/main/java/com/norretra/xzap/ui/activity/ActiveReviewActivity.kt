/*
 * Shows past shared activities in a pull-to-refresh list that LoadMoreHelp pages through. initView
 * attaches the presenter and wires back and refresh, and initListener requests the current page
 * with the tag "2". Each page that arrives through showActivityShares rebinds the recycler. The
 * refresh and load-more actions both go back through initListener, so every request reads
 * LoadMoreHelp's page number and size at the moment it runs.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.ActiveShareInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.ActivityShareContract
import com.norretra.xzap.ui.adapter.ActiveShareRvAdapter
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 往期回顾: the past activities, page by page, in the share screen's list.
 */
class ActiveReviewActivity : BaseActivity(), ActivityShareContract.ActivityShareView {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ActiveReviewActivity::class.java))
        }
    }

    /**
     * Built on first use, which is the attachView call in initView.
     */
    private val presenter by lazy(ActivePresenterSupplier())
    private val loadMoreHelp = LoadMoreHelp()

    override fun setLayoutId(): Int = R.layout.activity_active_review

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<View>(R.id.ib_back).setOnClickListener(ActiveReviewBackClickListener(this))
        loadMoreHelp.setOnRefreshListener(findViewById(R.id.swipeRefreshLayout), ActiveReviewRefreshAction(this))
    }

    /** Loads the page LoadMoreHelp is on; the refresh and load-more actions call it again. */
    override fun initListener() {
        presenter.getActivityShare(loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize.toString(), "2")
    }

    override fun showActivityShares(list: List<ActiveShareInfo>) {
        // Each page gets a new adapter over a mutable copy of the list, cast to the Any-typed
        // adapter bindRecycler takes. The page size and the actions to load more and to add this
        // list go with it.
        loadMoreHelp.bindRecycler(findViewById(R.id.recyclerView), LinearLayoutManager(this),
                ActiveShareRvAdapter(list.toMutableList()) as BaseQuickAdapter<Any, BaseViewHolder>,
                list.size, ActiveReviewLoadMoreAction(this), ActiveReviewAddDataAction(this, list))
    }

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    override fun releaseResources() {
        presenter.detachView()
    }
}
