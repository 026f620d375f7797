/*
 * Lists star courses page by page. initView attaches the presenter and wires the back button and
 * swipe-to-refresh through LoadMoreHelp. request asks the presenter for loadMoreHelp's current
 * page and page size, and cancelRequest detaches the presenter. Each result arrives in
 * showStartCourses, which hands the page to loadMoreHelp.bindRecycler. The loading callbacks
 * toggle the refresh spinner, and errors show a toast.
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
import com.norretra.xzap.mvp.contract.StartCourseListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.StartCourseListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.page_common_list.*

/**
 * @Function: 开始列表界面
 */
class StartCourseListActivity : BaseActivity(), CourseContract.StartCourseListView{
    /**
     * 所有静态变量
     */
    companion object {

        /**
         * 启动StartCourseListActivity
         */
        fun start(mContext: Context){
            mContext.startActivity(Intent(mContext, StartCourseListActivity::class.java))
        }
    }
    private var adapter : StartCourseListRvAdapter ?= null
    private val presenter : StartCourseListPresenter by lazy(CourseListPresenterFactory)
    private val loadMoreHelp :LoadMoreHelp by lazy(LoadMoreHelpFactory)
    override fun showStartCourses(result: List<GetHomeListInfo.StarCourse>) {
        //adapter判空或是第一页为刷新
        if (adapter == null || loadMoreHelp.pageNumber == 1) {
            // When there is no adapter yet or the page is 1, a new adapter is built from this page
            // alone, so a refresh drops the previous rows.
            adapter = StartCourseListRvAdapter(result.toMutableList())
        }
        // On later pages the existing adapter is kept. This page reaches bindRecycler through its
        // size and through StartCourseListAddTask.
        loadMoreHelp.bindRecycler(recyclerView, LinearLayoutManager(this),
            adapter as BaseQuickAdapter<Any, BaseViewHolder>,
            result.size, StartCourseListRefreshAction(this), StartCourseListAddTask(this,result))
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
        // The load-more state is marked failed after the toast, so the list does not stay in a
        // loading state.
        loadMoreHelp.loadMoreFailed()
    }

    override fun setLayoutId(): Int = R.layout.page_common_list


    override fun initView() {
        presenter.attachView(this)
        tv_title.text = resources.getString(R.string.home_course_title_cognition)
        ib_back.setOnClickListener(StartCourseFinishListener(this))
        loadMoreHelp.setOnRefreshListener(swipeRefreshLayout = swipeRefreshLayout,
            action = StartCourseRefresher(this))
    }

    override fun initData() {

    }
    override fun request() {
        // The page number is sent as a string, while pageSize is passed as it stands.
        presenter.loadStartCourseList(loadMoreHelp.pageNumber.toString(), loadMoreHelp.pageSize)
    }
    override fun cancelRequest() {
        presenter.detachView()
    }
}
