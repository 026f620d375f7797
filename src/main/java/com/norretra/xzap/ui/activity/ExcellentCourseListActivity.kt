/*
 * Paged list screen for excellent courses, acting as the view side of an MVP contract. initView
 * attaches this view to the presenter and hooks pull-to-refresh to request, which asks the
 * presenter for the page that LoadMoreHelp currently holds. The presenter answers through
 * showExcellentCourses, showLoading/hideLoading and showError, and cancelRequest detaches the
 * view. LoadMoreHelp owns the page number and size shared by the request and the result handling.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.presenter.ExcellentCourseListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.ExcellentCourseListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.page_common_list.*

class ExcellentCourseListActivity : BaseActivity(), CourseContract.ExcellentCourseListView {
    private val presenter by lazy { ExcellentCourseListPresenter() }
    private val loadMoreHelp by lazy { LoadMoreHelp() }
    private var adapter: ExcellentCourseListRvAdapter? = null

    override fun initView() {
        presenter.attachView(this)
        tv_title.text = resources.getString(R.string.home_course_title_actual)
        ib_back.setOnClickListener {
            finish()
        }
        loadMoreHelp.setOnRefreshListener(swipeRefreshLayout) {
            request()
        }
    }

    override fun request() {
        // The page number is sent as text; both paging values are read from LoadMoreHelp at call
        // time.
        presenter.getExcellentCourseList(loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
    }

    override fun initData() = Unit

    override fun setLayoutId() = R.layout.page_common_list

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
        // Reports the failure to the paging helper as well as showing the message.
        loadMoreHelp.loadMoreFailed()
    }

    override fun cancelRequest() {
        presenter.detachView()
    }

    override fun showExcellentCourses(result: List<GetHomeListInfo.ExcellentCourse>) {
        // A new adapter is created for the first load and for every refresh of the first page
        if (adapter == null || loadMoreHelp.pageNumber == 1) {
            adapter = ExcellentCourseListRvAdapter(result.toMutableList())
        }
        // Binding is repeated for every result: the helper gets the batch size, a callback for the
        // next request, and a lambda that appends this batch to the current adapter.
        loadMoreHelp.bindRecycler(recyclerView, LinearLayoutManager(this), adapter as BaseQuickAdapter<Any, BaseViewHolder>,
            result.size,
            { request() }) {
            adapter?.addData(result)
        }
    }

    companion object {
        fun start(mContext: Context) {
            val intent = Intent(mContext, ExcellentCourseListActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
