/*
 * Opens the course detail screen that matches a follow-up entry. An objectType of "1" goes to
 * CourseDetailActivity and "2" goes to CourseDetailActivity2, each receiving the entry's id as
 * text, while any other type does nothing.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2

internal class FollowUpClickListener(private val info: PromoteCustomerFollowUpListInfo, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        when("${info.objectType}"){
            "1" ->CourseDetailActivity.start(context,"${info.id}")
            "2" ->CourseDetailActivity2.start(context,"${info.id}")
        }
    }
}
