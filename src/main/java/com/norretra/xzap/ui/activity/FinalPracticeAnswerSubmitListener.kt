/*
 * On click, hands control to the activity's checkContent, leaving the clicked view unused.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class FinalPracticeAnswerSubmitListener(val activity: FinalPracticeAnswerActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        activity.checkContent()
    }
}
