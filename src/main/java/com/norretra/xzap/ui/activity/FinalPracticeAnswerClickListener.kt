/*
 * On click, saves the user's practice data and reports the result through a
 * FinalPracticeSaveCallback.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class FinalPracticeAnswerClickListener(val activity: FinalPracticeAnswerActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        activity.saveUserData(FinalPracticeSaveCallback(this))
    }
}
