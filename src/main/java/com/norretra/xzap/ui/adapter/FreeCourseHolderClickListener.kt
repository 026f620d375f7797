/*
 * Click listener for a free-course entry that opens the course detail screen with that course's
 * id.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity2

/**
 * The holder must be non-null, and the course and context are fixed when the listener is built.
 */
internal class FreeCourseHolderClickListener(
        val course:GetHomeListInfo.FreeCourse,
        val context: Context,
        val holder:BaseViewHolder
):View.OnClickListener{
    override fun onClick(view: View?) {
        CourseDetailActivity2.start(context, course.courseId)
    }
}
