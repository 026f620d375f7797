/*
 * Answers a permission rationale dialog: confirming continues the pending permission request,
 * while cancelling cancels it and finishes the parent's activity.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils
import com.yanzhenjie.permission.RequestExecutor as k_2

class PermissionCallback(private val parent: PermissionRationaleListener, private val request: k_2) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        request.execute()
    }

    override fun onCancel() {
        request.cancel()
        parent.getActivity().finish()
    }
}
