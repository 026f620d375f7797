/*
 * Shows the paged comment list for one course, with pull-to-refresh, load-more, a reply action, a
 * praise action and a button for adding a comment. Callers launch it through start or
 * startFromFragment, which put the course ID, the score flag and the can-comment flag into the
 * intent; initData reads them back before initView attaches the list presenter. request asks for
 * page loadMoreHelp.pageNumber in pages of 10, and showCommentList receives each page and hands
 * the adapter to loadMoreHelp. Coming back from the reply screen, or from request 3 with result 4,
 * resets to page one and reloads.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseCommentListInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.presenter.CourseCommentListPresenter
import com.norretra.xzap.mvp.contract.SavePraisePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.CourseCommentListRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_course_evaluate_list.*

class CourseEvaluateListActivity : BaseActivity(), CourseContract.CommentListView {

    /** 课程评价列表加载 Presenter。 */
    val courseEvaluateListPresenter by lazy {
        CourseCommentListPresenter()
    }

    /** 评论点赞 Presenter。 */
    val savePraisePresenter by lazy {
        SavePraisePresenter()
    }

    /** 评论列表下拉刷新/分页辅助。 */
    private val loadMoreHelp by lazy {
        LoadMoreHelp()
    }

    /** 评论列表 Adapter。 */
    var courseCommentListRvAdapter: CourseCommentListRvAdapter? = null

    /** 当前课程 ID。 */
    var courseId: String? = ""

    /** 是否已评价课程。 */
    private var isCommentScore: String? = ""

    /** 是否可以评论。 */
    var iCanComment = false

    /** 根据是否评分决定评论按钮显示。 */
    private fun showEndComment() {
        // Only the exact string "1" hides the comment button; null, empty or any other value shows
        // it.
        if (isCommentScore == "1") {
            tv_comment.visibility = View.GONE
        } else {
            tv_comment.visibility = View.VISIBLE
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_course_evaluate_list

    override fun cancelRequest() {
        courseEvaluateListPresenter.detachView()
    }

    override fun initData() {
        intent.apply {
            // getStringExtra gives null when an extra is absent, so courseId and isCommentScore
            // can become null in place of their "" defaults; iCanComment falls back to false.
            courseId = getStringExtra(EXTRA_COURSE_ID)
            isCommentScore = getStringExtra(EXTRA_IS_COMMENT_SCORE)
            iCanComment = getBooleanExtra(EXTRA_I_CAN_COMMENT, false)
        }
    }

    override fun initView() {
        courseEvaluateListPresenter.attachView(this)

        ib_back.setOnClickListener(CourseEvaluateBackListener(this))

        tv_title.text = "课程评价"

        //设置下拉刷新
        swipeRefreshLayout.isRefreshing = true //手动第一次加载数据
        loadMoreHelp.setOnRefreshListener(swipeRefreshLayout, CourseEvaluateRefreshTask(this))

        tv_comment.setOnClickListener(CourseEvaluateSubmitListener(this))
    }

    override fun request() {
        // The page number is sent as text and the page size is fixed at "10".
        courseEvaluateListPresenter.loadCommentList(
            courseId,
            loadMoreHelp.pageNumber.toString(),
            "10"
        )
    }

    /** 回复或评论提交返回后重新加载列表。 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //回复某人评论页面 回来
        if (requestCode == CommentReplyActivity.requestCode && resultCode == CommentReplyActivity.resultOk) {
            // Resetting to page 1 before request makes showCommentList build a new adapter rather
            // than reuse the current one.
            loadMoreHelp.pageNumber = 1
            request()
            swipeRefreshLayout.isRefreshing = true//手动第一次加载数据
            // Load-more is switched off while the first page is fetched again.
            courseCommentListRvAdapter?.setEnableLoadMore(false)
        }

        // Here the course counts as scored: the flag becomes "1" so later showEndComment calls
        // keep the button hidden, and RESULT_CODE is set for whoever started this screen with
        // REQUEST_CODE.
        if (requestCode == 3 && resultCode == 4) {
            tv_comment.visibility = View.GONE
            isCommentScore = "1"
            setResult(RESULT_CODE)
            loadMoreHelp.pageNumber = 1
            request()
            swipeRefreshLayout.isRefreshing = true//手动第一次加载数据
            courseCommentListRvAdapter?.setEnableLoadMore(false)
        }
    }

    override fun showCommentList(result: CourseCommentListInfo) {

        showEndComment()

        // A new adapter is built from buildCommentItems only when none exists or page 1 was
        // requested; for later pages the existing adapter is passed on together with the new
        // result.
        if (courseCommentListRvAdapter == null || loadMoreHelp.pageNumber == 1) {
            val datas = courseEvaluateListPresenter.buildCommentItems(result)
            courseCommentListRvAdapter = CourseCommentListRvAdapter(this@CourseEvaluateListActivity, datas.toMutableList(), result)
        }
        loadMoreHelp.bindRecycler(recyclerView,
            LinearLayoutManager(this@CourseEvaluateListActivity),
            courseCommentListRvAdapter as BaseQuickAdapter<Any, BaseViewHolder>,
            result.default.size,
            CourseEvaluateRefresher(this),
            { CourseCommentLoadAction(this, result)() }
        )

        //空布局
        val view = inflateView(R.layout.page_empty)
        // A fresh empty view is inflated and attached each time a page arrives, along with the
        // reply and praise click handlers.
        view.findViewById<TextView>(R.id.tv_empty_text).text = "暂无评价"
        courseCommentListRvAdapter?.setEmptyView(view)
        courseCommentListRvAdapter?.addOnClickListener(CommentReplyLambda(this), CourseEvaluatePraiseLambda(this))
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
        // A failed request shows the message and marks load-more as failed; the refresh spinner is
        // stopped separately by hideLoading.
        loadMoreHelp.loadMoreFailed()
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
    }

    companion object {
        //请求响应
        const val REQUEST_CODE = 0x30
        const val RESULT_CODE = 0x31

        // Intent 参数键
        private const val EXTRA_COURSE_ID = "COURSEID"
        private const val EXTRA_IS_COMMENT_SCORE = "ISCOMMENTSCORE"
        private const val EXTRA_I_CAN_COMMENT = "ICANCOMMENT"

        // 从 Activity 启动
        fun start(
            activity: Activity,
            courseId: String?,
            isCommentScore: String?,
            iCanComment: Boolean?
        ) {
            // Passes no fragment, so the result always comes back to the given activity.
            startInternal(activity, null, courseId, isCommentScore, iCanComment)
        }

        // 有 Fragment 时由 Fragment 启动
        fun startFromFragment(
            activity: Activity,
            fragment: Fragment?,
            courseId: String?,
            isCommentScore: String?,
            iCanComment: Boolean?
        ) {
            // With a null fragment this behaves exactly like start.
            startInternal(activity, fragment, courseId, isCommentScore, iCanComment)
        }

        private fun startInternal(
            activity: Activity,
            fragment: Fragment?,
            courseId: String?,
            isCommentScore: String?,
            iCanComment: Boolean?
        ) {
            val intent = Intent(activity, CourseEvaluateListActivity::class.java).apply {
                putExtra(EXTRA_COURSE_ID, courseId)
                putExtra(EXTRA_IS_COMMENT_SCORE, isCommentScore)
                putExtra(EXTRA_I_CAN_COMMENT, iCanComment)
            }
            // Starting through the fragment sends the result to the fragment's onActivityResult
            // instead of the activity's; both paths use REQUEST_CODE.
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE)
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE)
            }
        }
    }

}
