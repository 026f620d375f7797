package com.norretra.xzap.ui.fragment

import android.view.View

/**
 * Every click ignores the view and calls shareToWeChat on owner.
 */
class RetryClickListener(private val owner: SchoolReportCardDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = owner.shareToWeChat()
}
