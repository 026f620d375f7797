package com.norretra.xzap.ui.activity

import android.view.View

/**
 * Closes the teacher training screen on click.
 */
internal class TeacherTrainBackListener2(val activity: TeacherTrainIntroduceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
