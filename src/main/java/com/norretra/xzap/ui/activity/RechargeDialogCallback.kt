/*
 * Dialog callback that opens the recharge screen from the listener's activity on confirm.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class RechargeDialogCallback(private val activity: BuyIntegralClickListener) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        RechargeActivity.start(activity.activity)
    }

    /**
     * Cancelling does nothing.
     */
    override fun onCancel() {
    }

}
