/*
 * Paged list of the reviews the user has done. request asks the presenter for the page
 * LoadMoreHelp is on, and showReviewHistory receives each page. A first page builds a fresh
 * ReviewHistoryRvAdapter. Later pages keep the existing adapter and go to ReviewHistoryUpdater
 * through bindRecycler, which also gets the page size and a reload action. Pull-to-refresh and the
 * loading callbacks share the SwipeRefreshLayout spinner.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norretra.xzap.R
import com.norretra.xzap.bean.ReviewHistoryListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.ReviewHistoryRvAdapter
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 评审历史：分页列出我评审过的练习
 */
class ReviewHistoryActivity : BaseActivity(), PractiseContract.PracticeHistoryView {

    private val presenter by lazy(ReviewHistoryPresenterFactory)
    private val loadMoreHelp by lazy { LoadMoreHelp() }
    /**
     * Null until the first page arrives, and replaced on every page 1.
     */
    private var adapter: ReviewHistoryRvAdapter? = null

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ReviewHistoryActivity::class.java))
        }
    }

    override fun setLayoutId() = R.layout.page_common_list

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "评审历史"
        findViewById<View>(R.id.ib_back).setOnClickListener(ReviewHistoryBackListener(this))
        loadMoreHelp.setOnRefreshListener(findViewById(R.id.swipeRefreshLayout), ReviewRefresher(this))
    }

    // 页码和每页条数
    override fun request() = presenter.getPracticeHistory(loadMoreHelp.pageNumber, loadMoreHelp.pageSize)

    override fun showReviewHistory(list: List<ReviewHistoryListInfo>) {
        // For example, a refresh that returns 10 rows on page 1 drops the old adapter and starts a
        // new one with those 10; the list is copied into a MutableList<Any> for it.
        if (adapter == null || loadMoreHelp.pageNumber == 1) adapter = ReviewHistoryRvAdapter(this, list.toMutableList<Any>())
        // The !! holds because the line above sets adapter whenever it is null.
        loadMoreHelp.bindRecycler(findViewById(R.id.recyclerView), LinearLayoutManager(this), adapter!!, list.size,
                ReviewHistoryReloadAction(this), ReviewHistoryUpdater(this, list))
    }

    override fun cancelRequest() = presenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }
}
