/*
 * Opens the course detail screen for one free course when the bound view is clicked, passing that
 * course's courseId to CourseDetailActivity.start.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity

internal class CourseDetailClickListener(private val context: Context, private val course: GetHomeListInfo.FreeCourse) : View.OnClickListener {
    override fun onClick(v: View?) {
        CourseDetailActivity.start(context, course.courseId)
    }
}
