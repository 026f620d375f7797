/*
 * Opens the course detail screen that matches a recommended course's type, reading the shared item
 * reference only when clicked.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2
import kotlin.jvm.internal.Ref

class RecommendCourseClickListener(private val item: Ref.ObjectRef<*>, private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        val info = item.element as GetHomeListInfo.recommendCourses
        // A courseType of "1" or "2" picks a different detail activity with the same courseId; any
        // other value opens nothing.
        when (info.courseType) {
            "1" -> CourseDetailActivity.start(context, info.courseId)
            "2" -> CourseDetailActivity2.start(context, info.courseId)
        }
    }
}
