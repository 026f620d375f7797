/*
 * Opens CourseDetailActivity for a tapped star course using its courseId; no course type is
 * checked here.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity

class HomeStarCourseClickListener(private val context: Context, private val course: GetHomeListInfo.StarCourse) : View.OnClickListener {
    override fun onClick(view: View?) {
        CourseDetailActivity.start(context, course.courseId)
    }
}
