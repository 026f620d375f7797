/*
 * Lists the user's practice records in a paged, pull-to-refresh RecyclerView and adds a title-bar
 * link to review history. The presenter is attached in initView and detached in cancelRequest.
 * request asks it for a page of ten at loadMoreHelp's current page number. Results come back
 * through showMinePractise, showEmpty, showError and the loading callbacks, which drive the
 * adapter, loadMoreHelp and the refresh spinner.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.MinePractiseInfo
import com.norretra.xzap.AppUtils.inflateView
import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.MinePractiseRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.RecyclerDividerDecoration
import com.norretra.xzap.utils.DisplayUtils
import kotlinx.android.synthetic.main.activity_mine_practise.*

/**
 * 我的练习
 */
class MinePractiseActivity : BaseActivity(), PractiseContract.MyPracticeView {

    private val getMyPracticePresenter by lazy(PresenterFactory)

    // 分页辅助类
    private val loadMoreHelp by lazy(HelperFactory2)
    private var minePractiseRvAdapter: MinePractiseRvAdapter? = null

    companion object {
        fun start(mContext: Context) {
            val intent: Intent = Intent(mContext, MinePractiseActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    // An empty result is handled the same way as a failed load-more.
    override fun showEmpty() {
        loadMoreHelp.loadMoreFailed()
    }

    override fun cancelRequest() {
        getMyPracticePresenter.detachView()
    }

    override fun showMinePractise(data: List<MinePractiseInfo>) {
        // A new adapter is built for the first result and whenever page 1 comes back, for example
        // after onActivityResult resets the page. For later pages the existing adapter stays, and
        // this page's data goes to loadMoreHelp through AddPractiseDataAction.
        if (minePractiseRvAdapter == null || loadMoreHelp.getPageNumber() == 1)
            minePractiseRvAdapter = MinePractiseRvAdapter(this, data.toMutableList())

        loadMoreHelp
            .bindRecycler(recyclerView, androidx.recyclerview.widget.LinearLayoutManager(this), minePractiseRvAdapter as BaseQuickAdapter<Any, BaseViewHolder>,data.size, MinePractiseReloader(this),AddPractiseDataAction(this,data))
        // The count check stops every result from stacking another divider.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
            RecyclerDividerDecoration(
                this,
                1, Color.parseColor("#E6E6E6"), true, 0)
        )

        // A new empty view is inflated on each result and set on whatever adapter recyclerView now
        // holds. The cast assumes bindRecycler installed the MinePractiseRvAdapter.
        val emptyView = inflateView(this, R.layout.page_empty)
        val emptyText = emptyView.findViewById<View>(R.id.tv_empty_text) as TextView
        emptyText.text = "暂无练习，快去学习吧！"
        (recyclerView.adapter as MinePractiseRvAdapter).setEmptyView(emptyView)
    }

    override fun initView() {
        getMyPracticePresenter.attachView(this)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener{
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "我的练习"

        initButton()

        loadMoreHelp.setOnRefreshListener(swipeRefreshLayout, RefreshListener(this))
    }

    private fun initButton() {
        val textView = TextView(this)
        textView.text = "评审练习"
        textView.setTextColor(Color.parseColor("#323232"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setPadding(0, 0, 0, 0)

        // Keeps the button vertically centred and pinned right in rl_common_title, 15dp from the
        // edge.
        val rl: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rl.setMargins(0, 0, DisplayUtils.dpToPx(15f, this), 0)
        rl.addRule(RelativeLayout.CENTER_VERTICAL)
        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        textView.layoutParams = rl
        rl_common_title.addView(textView)
        textView.setOnClickListener{
            ReviewHistoryActivity.start(this)
        }
    }

    override fun request() {
        // The page size is fixed at ten and sent as a string. The page number is whatever
        // loadMoreHelp holds, for example 1 right after onActivityResult.
        getMyPracticePresenter.getMyPractice(loadMoreHelp.getPageNumber(), "10")
    }

    override fun initData() {

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_mine_practise
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun hideLoading() {
        swipeRefreshLayout.setRefreshing(false)

    }

    override fun showLoading() {
        swipeRefreshLayout.setRefreshing(true)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with result code 2 reloads. It clears the list's views, returns to
        // page 1, shows the spinner and requests again, so showMinePractise builds a fresh
        // adapter.
        if (requestCode == 1 && resultCode == 2) {
            recyclerView.removeAllViewsInLayout()
            loadMoreHelp.setPageNumber(1)
            swipeRefreshLayout.setRefreshing(true)
            request()
        }
    }
}
