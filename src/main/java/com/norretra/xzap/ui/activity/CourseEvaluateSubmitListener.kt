/*
 * Gates commenting on a course: with iCanComment set, a click opens SubmitCommentActivity for the
 * activity's courseId; otherwise it shows the course_detail_not_buy toast.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.showStringResourceToast

internal class CourseEvaluateSubmitListener(private val activity: CourseEvaluateListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.iCanComment) {
            SubmitCommentActivity.start(activity, "1", activity.courseId, null)
        } else {
            activity.showStringResourceToast(R.string.course_detail_not_buy)
        }
    }
}
