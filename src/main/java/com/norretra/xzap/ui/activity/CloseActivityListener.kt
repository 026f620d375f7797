/*
 * Finishes the final practice activity when the bound view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class CloseActivityListener(private val activity: FinalPracticeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
