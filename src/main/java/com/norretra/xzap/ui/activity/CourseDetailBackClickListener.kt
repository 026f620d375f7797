/*
 * Back button handler that closes the course detail activity on click.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class CourseDetailBackClickListener(private val activity: CourseDetailActivity2) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
