/*
 * Click handler that opens CourseDetailActivity2 for the course's courseId, using the context it
 * was built with.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity2

internal class CourseClickListener(val context: Context, val course: GetHomeListInfo.ExcellentCourse): View.OnClickListener{
    override fun onClick(v: View?) {
        CourseDetailActivity2.start(context,course.courseId)
    }
}
