/*
 * Closes the courseware detail screen by finishing its activity on any click.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class CoursewareCloseClickListener(private val activity: CoursewareDetailActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        activity.finish()
    }
}
