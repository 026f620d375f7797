/*
 * Opens the course detail screen for a starred home-list course, passing the courseId captured
 * when the listener is built.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity

class StarCourseClickListener(private val context: Context, private val course: GetHomeListInfo.StarCourse) : View.OnClickListener {

    override fun onClick(view: View) {

        CourseDetailActivity.start(context, course.courseId)
    }

}
