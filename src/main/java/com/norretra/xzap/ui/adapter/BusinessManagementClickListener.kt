/*
 * Opens the business management screen for the adapter's plate id whenever a view carrying this
 * listener is tapped.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.ui.activity.BusinessManagementActivity

internal class BusinessManagementClickListener(private val adapter: TeacherTrainCourseListRvAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        BusinessManagementActivity.start(adapter.context, adapter.plateId)
    }
}
