/*
 * Opens the courseware detail screen for a tapped search result, passing the result's id and
 * file_type as they stand.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.ui.activity.CoursewareDetailActivity

class CoursewareClickListener(private val context: Context, private val protocal: GetSearchResultProtocal) : View.OnClickListener {
    override fun onClick(view: View?) {
        CoursewareDetailActivity.start(context, protocal.id, protocal.file_type)
    }
}
