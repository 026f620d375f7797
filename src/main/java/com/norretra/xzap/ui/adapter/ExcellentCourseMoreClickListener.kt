/*
 * Opens the excellent course list screen from the captured context whenever the view is clicked.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.ui.activity.ExcellentCourseListActivity

class ExcellentCourseMoreClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        ExcellentCourseListActivity.start(context)
    }
}
