/*
 * Closes the start-course list screen when its view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class StartCourseFinishListener(private val activity: StartCourseListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
