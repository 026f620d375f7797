/*
 * Routes child-view taps in a course detail list to the note page, the comment list and the
 * comment form. These actions are gated by the purchase state held in the fragment's courseInfos.
 * A course counts as available when isFree or isPay equals "1"; otherwise a not-bought toast is
 * shown in place of the action.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.hasElements
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.CommonWebActivity
import com.norretra.xzap.ui.activity.CourseEvaluateListActivity
import com.norretra.xzap.ui.activity.SubmitCommentActivity

/**
 * Handles taps on the note, all-comments and write-comment views; every branch reads current data
 * through courseInfos.
 */
internal class CourseDetailChildClickListener(
    private val fragment: CourseDetailDataFragment
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.layout_note -> {
                //判断是否有笔记权限
                if (fragment.courseInfos?.isFree != "1" && fragment.courseInfos?.isPay != "1") {
                    // The toast is skipped when the fragment has no activity, but the method still
                    // returns.
                    fragment.activity?.let {
                        showToast(
                            it,
                            fragment.getString(R.string.course_detail_not_buy)
                        )
                    }
                    return
                }
                // Only the first note's URL is opened, under the title 笔记; when hasElements
                // reports no notes, the tap does nothing.
                if (hasElements(fragment.courseInfos?.courseNotes)) {
                    // activity!! throws if the fragment has no activity at tap time.
                    CommonWebActivity.start(
                        fragment.activity!!,
                        fragment.courseInfos!!.courseNotes[0].url, "笔记",
                        false
                    )
                }
            }
            R.id.tv_all_comm -> {
                // This branch has no purchase gate: the comment list opens for every course, and
                // the purchase flag is passed along to it.
                val isPay =
                    fragment.courseInfos?.isFree == "1" || fragment.courseInfos?.isPay == "1"
                CourseEvaluateListActivity.startFromFragment(
                    fragment.activity!!, fragment, fragment.courseInfos?.courseId,
                    fragment.courseInfos?.commentScore,
                    isPay
                )
            }
            R.id.tv_my_comm_go -> {
                if (fragment.courseInfos?.isFree != "1" && fragment.courseInfos?.isPay != "1") {
                    fragment.activity?.let {
                        showToast(
                            it,
                            fragment.getString(R.string.course_detail_not_buy)
                        )
                    }
                    return
                }
                // A commentScore of "1" counts as already reviewed, and a toast blocks a second
                // comment.
                if (fragment.courseInfos?.commentScore == "1") {
                    fragment.activity?.let {
                        showToast(
                            it,
                            "该课程已经评价过了"
                        )
                    }
                } else {
                    // Opens the comment form for this course id, passing the fragment, the literal
                    // "1" and null.
                    SubmitCommentActivity.start(
                        fragment.activity!!,
                        fragment,
                        "1",
                        fragment.courseInfos?.courseId,
                        null
                    )
                }
            }
        }
    }
}
