package com.norretra.xzap.ui.activity

import android.content.DialogInterface

class PractiseOverviewDismissListener(private val activity: PractiseOverviewActivity) : DialogInterface.OnCancelListener {
    /**
     * Cancelling the dialog (not its dismissal when loading ends) cancels the activity's pending request.
     */
    override fun onCancel(p0: DialogInterface?) {
        activity.cancelRequest()
    }
}
