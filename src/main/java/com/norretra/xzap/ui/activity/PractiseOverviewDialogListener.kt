/*
 * Confirming the dialog finishes PractiseOverviewActivity. Cancelling does nothing and leaves the
 * screen open.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class PractiseOverviewDialogListener(private val activity: PractiseOverviewActivity) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
    }
}
