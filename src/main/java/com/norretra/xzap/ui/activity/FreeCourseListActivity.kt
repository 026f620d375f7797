/*
 * Lists free courses in a pull-to-refresh, paged RecyclerView. initView attaches the presenter and
 * connects the SwipeRefreshLayout to PagingHelper, and initListener requests the page that
 * PagingHelper currently points at. Each result comes back through showFreeCourses, which rebinds
 * the list through the helper. Errors arrive in showToast, which also tells the helper that the
 * load failed.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.help.PagingHelper
import com.norretra.xzap.mvp.contract.CourseContract.FreeCourseListView
import com.norretra.xzap.presenter.FreeCoursePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.FreeCourseListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity

class FreeCourseListActivity : BaseActivity(), FreeCourseListView {
    override fun getLayoutId(): Int = R.layout.page_common_list

    companion object {
        fun start(mContext: Context) {
            val starter = Intent(mContext, FreeCourseListActivity::class.java)
            mContext.startActivity(starter)
        }
    }

    /********************************************* MVP相关配置   **************************************************/
    private val presenter by lazy { FreeCoursePresenter() }

    override fun releaseResources() {
        presenter.detachView()
    }

    /**
     * Holds the pageNumber and pageSize that the request in initListener reads.
     */
    private val loadMoreHelp by lazy {
        PagingHelper()
    }
    private var adapter: FreeCourseListRvAdapter? = null

    override fun initView() {
        presenter.attachView(this@FreeCourseListActivity)

        //设置标题和返回键监听
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val ibBack = findViewById<ImageButton>(R.id.ib_back)
        tvTitle.text = "免费课"
        ibBack.setOnClickListener(FreeCourseBackClickListener(this))
        loadMoreHelp.setOnRefreshListener(
            findViewById(R.id.swipeRefreshLayout),
            FreeCourseRefreshAction(this)
        )
    }

    override fun initListener() {
        presenter.getFreeCourseList(loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
    }

    override fun initData() {
    }

    override fun showLoading() {
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.isRefreshing = false
    }

    override fun hideLoading() {
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.isRefreshing = true
    }

    override fun showFreeCourses(result: List<GetHomeListInfo.FreeCourse>) {
        // A fresh adapter is built on the first data or when the helper is at page 1, so a refresh
        // replaces the old rows. For a later page, such as pageNumber 2, the existing adapter is
        // kept and the new rows go through FreeCourseListAddDataAction.
        if (adapter == null || loadMoreHelp.pageNumber == 1) {
            adapter = FreeCourseListRvAdapter(result.toMutableList())
        }
        // The adapter is cast to BaseQuickAdapter<Any, BaseViewHolder> to fit bindRecycler's
        // parameter, and result.size passes the size of the page just loaded.
        loadMoreHelp.bindRecycler(
            findViewById(R.id.recyclerView),
            LinearLayoutManager(this),
            adapter as BaseQuickAdapter<Any, BaseViewHolder>,
            result.size,
            FreeCourseListRefreshAction(this),
            FreeCourseListAddDataAction(this,result)
        )
    }

    override fun showToast(errorMsg: String) {
        showToast(this, errorMsg)
        // Lets the helper mark the pending load-more as failed after any error message.
        loadMoreHelp.loadMoreFailed()
    }
}
