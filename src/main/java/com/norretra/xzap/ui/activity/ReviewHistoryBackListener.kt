/*
 * Click listener that finishes the given ReviewHistoryActivity when its view is tapped.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class ReviewHistoryBackListener(private val activity: ReviewHistoryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
