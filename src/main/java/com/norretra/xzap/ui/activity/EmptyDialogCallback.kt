/*
 * No-op dialog listener for callers that need no confirm or cancel action.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils

class EmptyDialogCallback : DialogUtils.OnConfirmListener {
    override fun onConfirm() {}
    override fun onCancel() {}
}
