/*
 * Closes the teacher training course screen when its back view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class TeacherTrainBackListener(private val activity: TeacherTrainCourseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
