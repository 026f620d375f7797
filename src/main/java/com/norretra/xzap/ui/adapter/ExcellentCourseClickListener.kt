/*
 * Click listener for an excellent-course entry that opens the course detail screen for that
 * course.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity2

internal class ExcellentCourseClickListener(
        val context: Context,
        val course:GetHomeListInfo.ExcellentCourse
):View.OnClickListener{
    override fun onClick(view: View?) {
        // Only the course id is passed on, and the detail screen loads everything else itself.
        CourseDetailActivity2.start(context, course.courseId)
    }

}
