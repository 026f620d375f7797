package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class PractiseExitConfirmListener internal constructor(internal val owner: PractiseBackClickListener) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        // backSave is set before the simulated save click. If mSaveImageView is null, nothing is
        // clicked.
        owner.activity.backSave = true
        owner.activity.mSaveImageView?.performClick()
    }

    override fun onCancel() {
    }
}
