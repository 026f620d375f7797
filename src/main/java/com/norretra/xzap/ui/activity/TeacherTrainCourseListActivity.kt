/*
 * Course list for one teacher-training plate, loaded page by page. initData reads the plate id
 * from the intent. request sends that id with the page number and size from LoadMoreHelp, and
 * showTeacherTrainList applies each page to the adapter. Each response builds one
 * TeacherTrainCourseReplaceAction for the adapter update. It runs at once for page 1 and is also
 * passed to bindRecycler inside its last lambda. Loading state shows on the SwipeRefreshLayout
 * spinner.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.TeacherTrainCourseListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.mvp.contract.TeacherTrainListContract
import com.norretra.xzap.presenter.TeacherTrainListPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.TeacherTrainCourseListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 师训课程列表：一个师训板块的课程，分页加载
 */
class TeacherTrainCourseListActivity : BaseActivity(), TeacherTrainListContract.TeacherTrainListView {

    val listHelper by lazy { TeacherTrainListPresenter() }
    val pageState by lazy { LoadMoreHelp() }
    var adapter: TeacherTrainCourseListRvAdapter? = null
    /**
     * Empty until initData runs. A missing extra also leaves it empty, and that value is then sent
     * with every request.
     */
    private var plateId = ""

    companion object {
        private const val EXTRA_PLATE_ID = "PLATE_ID"

        fun start(context: Context, plateId: String?) {
            context.startActivity(Intent(context, TeacherTrainCourseListActivity::class.java).putExtra(EXTRA_PLATE_ID, plateId))
        }
    }

    override fun setLayoutId() = R.layout.page_common_list

    override fun initData() {
        plateId = intent.getStringExtra(EXTRA_PLATE_ID) ?: ""
    }

    override fun initView() {
        listHelper.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "师训课程"
        findViewById<View>(R.id.ib_back).setOnClickListener(TeacherTrainBackClickListener(this))
        pageState.setOnRefreshListener(findViewById(R.id.swipeRefreshLayout), TeacherTrainCourseListRefreshAction(this))
    }

    /**
     * The page number is sent as a string and the page size as it is held in LoadMoreHelp.
     */
    override fun request() = listHelper.loadTrainCourseList(plateId, pageState.pageNumber.toString(), pageState.pageSize)

    override fun showTeacherTrainList(teacherTrainCourseListInfo: TeacherTrainCourseListInfo) {
        // Made once with an empty list and kept across pages and refreshes.
        if (adapter == null) adapter = TeacherTrainCourseListRvAdapter(this, ArrayList())
        // The cover url is set again on every response, so the latest page's value wins.
        adapter!!.setCoverUrl(teacherTrainCourseListInfo.coverimgurl, plateId)
        val replace = TeacherTrainCourseReplaceAction(this, teacherTrainCourseListInfo)
        // On page 1 the rows are replaced before bindRecycler runs; for other pages the update is
        // left to the lambda handed to bindRecycler.
        if (pageState.pageNumber == 1) replace()
        // The unchecked cast fits the adapter to bindRecycler's Any-typed parameter; type
        // arguments are not checked at run time.
        @Suppress("UNCHECKED_CAST")
        pageState.bindRecycler(findViewById(R.id.recyclerView), LinearLayoutManager(this), adapter as BaseQuickAdapter<Any, BaseViewHolder>,
                teacherTrainCourseListInfo.teacherTrainingCourseList.size, TeacherTrainRefreshAction(this)) { replace() }
    }

    override fun cancelRequest() = listHelper.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }
}
