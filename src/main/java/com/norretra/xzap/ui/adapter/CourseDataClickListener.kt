/*
 * Opens the course detail screen that fits a search result's course type when the result is
 * tapped.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetSearchResultAllProtocal
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2

class CourseDataClickListener(private val data: GetSearchResultAllProtocal.CourseData, private val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Types "1" and "2" pick different detail activities; any other type leaves the tap with
        // no effect.
        if (data.courseType == "1") {
            CourseDetailActivity.start(context, data.courseId)
        } else if (data.courseType == "2") {
            CourseDetailActivity2.start(context, data.courseId)
        }
    }
}
