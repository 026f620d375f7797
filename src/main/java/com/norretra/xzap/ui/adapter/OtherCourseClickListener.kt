/*
 * Opens CourseDetailActivity for a tapped other-course entry, taking the context from the adapter
 * rather than holding one itself.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity

class OtherCourseClickListener(private val adapter: CourseDetailOtherCourseRvAdapter, private val course: CourseDetailInfo.OtherCourse) : View.OnClickListener {
    override fun onClick(v: View?) {
        CourseDetailActivity.start(adapter.context, course.courseId)
    }
}
