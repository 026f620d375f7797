/*
 * Opens the answer screen for the current course and operation ids, passing 51 through start2.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class FinalAnswerClickListener(private val activity: FinalPracticeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        FinalPracticeAnswerActivity.start2(
            activity,
            activity.courseId,
            activity.operationId,
            51
        )
    }
}
