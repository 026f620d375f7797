/*
 * Shows a course's comments as a paged list: a presenter loads each page and LoadMoreHelp binds
 * the results into a RecyclerView. initView reads the arguments set by newInstance and attaches
 * the presenter. request then asks for the page LoadMoreHelp currently points at, and the
 * presenter answers through showCommentList or showToast. The adapter is rebuilt on the first load
 * or on page 1, while later pages go through the append action handed to bindRecycler. Results
 * returned from other screens reset the paging and reload the list.
 */
package com.norretra.xzap.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseCommentListInfo
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.help.LoadMoreHelp
import com.norretra.xzap.inflateView
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.presenter.CourseCommentListPresenter
import com.norretra.xzap.mvp.contract.SavePraisePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.CommentReplyActivity
import com.norretra.xzap.ui.adapter.CourseDetailCommentRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_course_detail_comment_list.*

/**
 * 课程详情评论列表
 */
class CourseDetailCommentFragment : BaseFragment(), CourseContract.CommentListView {

    companion object {
        const val ARG_COURSE_ID = "BUNDLE_KEY_COURSE_ID"

        const val ARG_COURSE_DETAIL_INFO = "BUNDLE_KEY_COURSEDETAILINFO"

        /**
         * Arguments go into a Bundle so the framework can restore them when it recreates the
         * fragment, and the detail info must be Serializable for putSerializable.
         */
        fun newInstance(
            courseId: String?,
            courseInfos: CourseDetailInfo
        ): CourseDetailCommentFragment {
            val fragment = CourseDetailCommentFragment()
            val bundle = Bundle()
            bundle.putString(ARG_COURSE_ID, courseId)
            bundle.putSerializable(ARG_COURSE_DETAIL_INFO, courseInfos)
            fragment.arguments = bundle
            return fragment
        }
    }

    internal var courseId: String? = ""

    internal val courseEvaluateListPresenter: CourseCommentListPresenter by lazy {
        CourseCommentListPresenter()
    }

    internal val savePraisePresenter: SavePraisePresenter by lazy {
        SavePraisePresenter()
    }

    var courseInfos: CourseDetailInfo? = null

    internal var courseCommentListRvAdapter: CourseDetailCommentRvAdapter? = null

    private val loadMoreHelp: LoadMoreHelp by lazy {
        LoadMoreHelp()
    }

    override fun setLayoutId(): Int = R.layout.fragment_course_detail_comment_list

    override fun isPrestrain(): Boolean = true

    // Detaches the list presenter attached in initView; savePraisePresenter is not detached here.
    override fun cancelRequest() {
        courseEvaluateListPresenter.detachView()
    }

    override fun initView() {
        courseEvaluateListPresenter.attachView(this)
        // A missing argument turns courseId into null, replacing the empty-string default.
        courseId = arguments?.getString(ARG_COURSE_ID)
        // The cast targets a nullable type, so a missing argument yields null instead of throwing.
        courseInfos = arguments?.getSerializable(ARG_COURSE_DETAIL_INFO) as CourseDetailInfo?
    }

    override fun initCache() {

    }

    override fun request() {
        // The page number comes from LoadMoreHelp and is sent as text, with a fixed page size of
        // "10".
        courseEvaluateListPresenter.loadCommentList(
            courseId,
            loadMoreHelp.pageNumber.toString(),
            "10"
        )
    }

    override fun showCommentList(result: CourseCommentListInfo) {
        // A refresh that returns page 1 discards the old adapter and builds one from the
        // presenter's reply items, while page 3 keeps the existing adapter.
        if (courseCommentListRvAdapter == null || loadMoreHelp.pageNumber == 1) {
            courseCommentListRvAdapter = CourseDetailCommentRvAdapter(
                activity!!,
                courseEvaluateListPresenter.buildReplyItems(result).toMutableList()
            ).apply { onItemChildClickListener = CourseCommentClickListener(this@CourseDetailCommentFragment) }
        }
        // Passes this page's item count, a refresh action and an append callback built from this
        // result.
        loadMoreHelp.bindRecycler(
            recyclerView,
            LinearLayoutManager(activity!!),
            courseCommentListRvAdapter as BaseQuickAdapter<Any, BaseViewHolder>,
            result.default.size,
            FragmentRefreshAction(this),
            CommentListAddAction(this,result)::invoke
        )

        // The empty view is re-inflated and set on every result and shows the "暂无评价" text when the
        // adapter has no items.
        val emptyView = activity!!.inflateView(R.layout.page_empty)
        emptyView.findViewById<TextView>(R.id.tv_empty_text).text = "暂无评价"
        courseCommentListRvAdapter?.setEmptyView(emptyView)

        courseCommentListRvAdapter?.addOnClickListener(
            CommentReplyCallback(this),
            PraiseAction(this)
        )
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    // Besides the toast, an error marks the pending load-more as failed.
    override fun showToast(errorMsg: String) {
        activity?.run { showToast(errorMsg) }
        loadMoreHelp.loadMoreFailed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request code 3 returns with result code 4, commentScore is set to "1" before the
        // paging is reset with a reload action.
        if (requestCode == 3 && resultCode == 4) {
            courseInfos?.commentScore = "1"
            loadMoreHelp.resetLoad(FragmentReloadAction(this))
        }

        // A successful return from the reply screen resets the paging and runs the request again.
        if (requestCode == CommentReplyActivity.requestCode && resultCode == CommentReplyActivity.resultOk) {
            loadMoreHelp.resetLoad(RequestLambda(this))
        }
    }
}
