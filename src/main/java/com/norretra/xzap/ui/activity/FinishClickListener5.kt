package com.norretra.xzap.ui.activity

import android.view.View

/**
 * Any tap closes TeacherTrainActivity.
 */
internal class FinishClickListener5(private val activity: TeacherTrainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
