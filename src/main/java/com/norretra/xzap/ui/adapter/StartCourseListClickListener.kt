/*
 * Opens the start course list screen from the captured context on each click.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.ui.activity.StartCourseListActivity

class StartCourseListClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        StartCourseListActivity.start(context)
    }
}
