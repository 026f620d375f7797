/*
 * Click handler that opens TeacherTrainCourseActivity for a teacher-training course, using the
 * adapter's context.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.TeacherTrainCourseListInfo
import com.norretra.xzap.ui.activity.TeacherTrainCourseActivity

internal class TeacherCourseClickListener(val adapter: TeacherTrainCourseListRvAdapter, val course: Any): View.OnClickListener{
    override fun onClick(v: View?) {
        // The course is held as Any and cast only when clicked, so any other type throws
        // ClassCastException at that moment.
        TeacherTrainCourseActivity.startActivity(adapter.context,
            (course as TeacherTrainCourseListInfo.UserTeacherTrainCourse).id.toString()
        )
    }
}
