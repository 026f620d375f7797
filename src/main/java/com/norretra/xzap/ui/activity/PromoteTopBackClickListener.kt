package com.norretra.xzap.ui.activity

import android.view.View

/**
 * Closes the promote top screen on click; the view is ignored.
 */
internal class PromoteTopBackClickListener(private val activity: PromoteTopActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
