/*
 * Opens the courseware detail screen for one list entry when tapped, passing its id and file type
 * as strings with the adapter's context.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.GetCoursewareListProtocal
import com.norretra.xzap.ui.activity.CoursewareDetailActivity

internal class CoursewareShareClickListener(private val adapter: CoursewareShareRvAdapter, private val protocal: GetCoursewareListProtocal) : View.OnClickListener {

    override fun onClick(v: View) {
        CoursewareDetailActivity.start(adapter.context, protocal.id.toString(), protocal.fileType.toString())
    }
}
