/*
 * Click handler that closes the other-answer practice screen by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class FinalPracticeBackListener(private val activity: FinalPracticeOtherAnswerActivity) :
    View.OnClickListener {
    public override fun onClick(view: View) {
        activity.finish()
    }
}
