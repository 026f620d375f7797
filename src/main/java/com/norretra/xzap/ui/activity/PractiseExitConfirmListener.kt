package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class PractiseExitConfirmListener internal constructor(internal val owner: PractiseBackClickListener) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        // isBackSave is set before the simulated save click. If saveImageView is null, nothing is
        // clicked.
        owner.activity.isBackSave = true
        owner.activity.saveImageView?.performClick()
    }

    override fun onCancel() {
    }
}
