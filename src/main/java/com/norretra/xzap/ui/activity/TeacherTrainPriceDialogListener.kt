/*
 * Confirming the price dialog calls the activity's requestToPay, while cancelling does nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class TeacherTrainPriceDialogListener(private val activity: TeacherTrainPriceActivity) : DialogUtils.OnConfirmListener{
    override fun onConfirm() {
        this.activity.requestToPay()
    }

    override fun onCancel() {

    }
}
