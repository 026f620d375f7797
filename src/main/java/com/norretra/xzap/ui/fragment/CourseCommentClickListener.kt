/*
 * Gates the submit-comment screen on the course's purchase and rating state when a comment list
 * child is clicked. A course that is neither free nor paid only gets a not-bought toast. A course
 * already rated gets a toast. Any other course opens the submit screen with type "1".
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.activity.SubmitCommentActivity

internal class CourseCommentClickListener(private val fragment: CourseDetailCommentFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // A null courseInfos fails both checks, so a course that is not loaded
        // counts as not bought.
        if (fragment.courseInfos?.isFree != "1" && fragment.courseInfos?.isPay != "1") {
            fragment.activity?.let {
                showToast(it, fragment.getString(R.string.course_detail_not_buy))
            }
            return
        }
        // A commentScore of "1" means the course was already rated, so no second rating screen
        // opens.
        if (fragment.courseInfos?.commentScore == "1") {
            fragment.activity?.let {
                showToast(it, "该课程已经评价过了")
            }
        } else {
            // Reached only for a free or paid course, so courseInfos is non-null here, but
            // activity must still be attached.
            SubmitCommentActivity.start(fragment.activity!!, fragment, "1", fragment.courseInfos?.courseId, null)
        }
    }

}
