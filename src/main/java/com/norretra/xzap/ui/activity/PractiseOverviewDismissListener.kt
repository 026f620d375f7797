package com.norretra.xzap.ui.activity

import android.content.DialogInterface

class PractiseOverviewDismissListener(private val activity: PractiseOverviewActivity) : DialogInterface.OnDismissListener {
    /**
     * Any dismissal of the dialog cancels the activity's pending request.
     */
    override fun onDismiss(p0: DialogInterface?) {
        activity.cancelRequest()
    }
}
