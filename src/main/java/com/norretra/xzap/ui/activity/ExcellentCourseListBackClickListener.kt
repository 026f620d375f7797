/*
 * Back button handler that finishes the excellent course list activity when clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class ExcellentCourseListBackClickListener(private val activity: ExcellentCourseListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
