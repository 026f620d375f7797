/*
 * Closes the feedback screen on click by finishing the activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class FeedbackCloseListener(private val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
