/*
 * Learning-ranking screen. One request fetches the whole ranking with no paging, and showLearnRank
 * fills the adapter from it. Pull-to-refresh calls request directly, and the loading callbacks
 * turn the SwipeRefreshLayout spinner on and off. initView wires up the RecyclerView once, with a
 * linear layout and the lazily built adapter.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetLearnRankInfo
import com.norretra.xzap.mvp.contract.GetLearnRankContract
import com.norretra.xzap.mvp.presenter.GetLearnRankPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity

/** 师训课程列表里的排行入口用的名字 */
typealias RankActivity = StudyRankingActivity

/**
 * 学习排行：我的排名和学习排行榜
 */
class StudyRankingActivity : BaseActivity(), GetLearnRankContract.GetLearnRankView {

    private val presenter by lazy { GetLearnRankPresenter() }
    private val adapter by lazy(StudyRankAdapterFactory(this))

    companion object {
        // plateId is optional; with null the PLATE_ID extra is still put, holding null.
        fun start(context: Context, plateId: String? = null) {
            context.startActivity(Intent(context, StudyRankingActivity::class.java).putExtra("PLATE_ID", plateId))
        }
    }

    override fun setLayoutId() = R.layout.page_common_list

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "学习排行"
        findViewById<View>(R.id.ib_back).setOnClickListener(StudyRankFinishListener(this))
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { request() }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun request() = presenter.getLearnRank()

    override fun showLearnRank(data: GetLearnRankInfo) {
        // The rank data is set before replaceData so that the rows rebound by replaceData read the
        // new ranking; the list is copied into a mutable one.
        adapter.setRankData(data.learnRank.toMutableList())
        // The presenter turns the response into list items, and the adapter's rows are replaced
        // whole on every response.
        adapter.replaceData(presenter.buildRankItems(data))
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
