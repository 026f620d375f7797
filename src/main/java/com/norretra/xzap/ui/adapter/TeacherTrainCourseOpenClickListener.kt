/*
 * Opens the teacher training course screen for one course when tapped, passing its id as a string
 * with the adapter's context.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.TeacherTrainCourseListInfo
import com.norretra.xzap.ui.activity.TeacherTrainCourseActivity

internal class TeacherTrainCourseOpenClickListener(private val adapter: TeacherTrainCourseListRvAdapter, private val info: TeacherTrainCourseListInfo.TeacherTrainingCourse) : View.OnClickListener {

    override fun onClick(v: View) {
        TeacherTrainCourseActivity.startActivity(adapter.context, info.id.toString())
    }
}
