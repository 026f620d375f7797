/*
 * Finishes FinalPracticeAnswerActivity when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class FinalPracticeCloseClickListener(private val activity: FinalPracticeAnswerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
