/*
 * Opens the course detail screen matching a search result's course type on tap.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2

class SearchCourseClickListener(private val protocal: GetSearchResultProtocal, private val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Type "1" goes to CourseDetailActivity and type "2" to CourseDetailActivity2; any other
        // value does nothing.
        if (protocal.courseType == "1") {
            CourseDetailActivity.start(context, protocal.courseId)
        } else if (protocal.courseType == "2") {
            CourseDetailActivity2.start(context, protocal.courseId)
        }
    }
}
