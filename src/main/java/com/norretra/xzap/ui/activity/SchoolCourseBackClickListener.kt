/*
 * Back click handler that closes the school course activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class SchoolCourseBackClickListener(private val activity: SchoolCourseActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
