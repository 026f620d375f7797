package com.norretra.xzap.ui.fragment

import android.view.View

/**
 * Every click ignores the view and calls shareToWeChatFrom for owner.
 */
class RetryClickListener(private val owner: SchoolReportCardDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = SchoolReportCardDialogFragment.shareToWeChatFrom(owner)
}
