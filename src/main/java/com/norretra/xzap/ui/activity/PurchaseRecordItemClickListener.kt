/*
 * Opens the course detail screen for a tapped purchase record, choosing the activity by the
 * record's courseType.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norretra.xzap.bean.GetCourseBuyListInfo

internal class PurchaseRecordItemClickListener(val activity: PurchaseRecordActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val courseId = adapter.data as MutableList<GetCourseBuyListInfo>
        // Only courseType "1" uses CourseDetailActivity; "2", null or any other value goes to
        // CourseDetailActivity2.
        if (courseId[position].courseType == "1") {
            CourseDetailActivity.start(activity, courseId[position].courseId)
        } else {
            CourseDetailActivity2.start(activity, courseId[position].courseId)
        }
    }
}
