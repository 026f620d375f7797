/*
 * Dismisses the RechargeDialog it receives on click; a null dialog is ignored.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.widget.RechargeDialog

class PopupDismissCallback : RechargeDialog.RechargeDialogCallback {
    override fun onClick(dialog: RechargeDialog?) {
        dialog?.dismiss()
    }
}
