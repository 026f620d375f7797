/*
 * Click listener that closes the courseware send activity on any click.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class CoursewareSendClickListener(private val activity: CoursewareSendActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
