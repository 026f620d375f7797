/*
 * Shows the commission ranking with the same layout and wiring as PromotePersonTopActivity, but
 * takes its presenter and adapter from factory objects and uses getTop and showTop. initView
 * attaches the presenter and wires the back button, an app-bar offset listener, the swipe-refresh
 * listener and the list. showTop replaces the rows with info.ranking.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteTopInfo
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 推广佣金排行榜；列表顶部展开时才可下拉刷新
 */
class PromoteTopActivity : BaseActivity(), PromoteCodeContract.TopView {

    /**
     * Built on first access from the PromoteTopPresenterFactory object.
     */
    private val presenter by lazy(PromoteTopPresenterFactory)
    /**
     * The adapter comes from PromoteTopAdapterFactory the first time initView assigns it.
     */
    private val adapter by lazy(PromoteTopAdapterFactory)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PromoteTopActivity::class.java))
        }
    }

    override fun setLayoutId() = R.layout.activity_promote_top

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "佣金排行"
        findViewById<View>(R.id.ib_back).setOnClickListener(PromoteTopBackClickListener(this))
        // The offset listener receives this activity, so it can reach the page's views as the
        // header moves.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(PromoteAppBarOffsetListener(this))
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(PromoteTopRefreshListener(this))
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun request() = presenter.getTop()

    /**
     * Replaces every row, so repeated refreshes do not duplicate the ranking.
     */
    override fun showTop(info: PromoteTopInfo) = adapter.replaceData(info.ranking)

    override fun cancelRequest() = presenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    // PromoteTopPresenter calls hideLoading as the request starts and showLoading once answered.
    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }
}
