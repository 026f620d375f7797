/*
 * A click listener bound to one TeacherTrainActivity; onClick finishes it whichever view was
 * clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

/**
 * Any tap closes TeacherTrainActivity.
 */
internal class TeacherTrainFinishClickListener(private val activity: TeacherTrainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
