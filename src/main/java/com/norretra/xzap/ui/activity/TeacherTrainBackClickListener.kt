/*
 * Finishes the wrapped TeacherTrainCourseListActivity on any click, regardless of which view fired
 * it.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class TeacherTrainBackClickListener(private val activity: TeacherTrainCourseListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
