/*
 * Confirm-dialog callback for a bank card: confirming saves the card at the position captured in
 * the constructor.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class BindCardDialogCallback(private val activity: PromoteBindCardListActivity, private val position: Int) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        activity.promoteUnbindCardPresenter.saveBank(position)
    }

    /**
     * Cancelling leaves everything unchanged.
     */
    override fun onCancel() {
    }

}
