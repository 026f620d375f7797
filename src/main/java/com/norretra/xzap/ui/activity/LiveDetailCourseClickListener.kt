/*
 * Opens the course page linked from a live detail, choosing the activity by the info's courseType.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.LiveDetailInfo

internal class LiveDetailCourseClickListener(val activity: LiveDetailActivity, val info: LiveDetailInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        with(info) {
            // A courseType of "1" starts CourseDetailActivity and "2" starts
            // CourseDetailActivity2, both with courseId; any other value does nothing.
            when (courseType) {
                "1" -> CourseDetailActivity.start(activity, courseId)
                "2" -> CourseDetailActivity2.start(activity, courseId)
            }
        }
    }
}
