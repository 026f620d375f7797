/*
 * Closes the final practice review screen when its back view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class FinalPracticeReviewBackListener(private val activity: FinalPracticeReviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
