/*
 * Finishes the given CourseDetailActivity whenever the view it is attached to is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class CourseDetailBackListener(private val activity: CourseDetailActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
