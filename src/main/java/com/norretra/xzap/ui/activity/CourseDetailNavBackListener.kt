/*
 * Click handler that closes the course detail screen by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class CourseDetailNavBackListener(private val activity: CourseDetailActivity) : View.OnClickListener {
    public override fun onClick(view: View) {
        activity.finish()
    }
}
