/*
 * On confirm, runs AndPermission's permission-setting request for the owner's activity; on cancel,
 * cancels that request and finishes the activity.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils
import com.yanzhenjie.permission.AndPermission as c

class PermissionResultHandler(private val owner: SplashPermissionDeniedListener) : DialogUtils.OnConfirmListener {

    override fun onConfirm() {
        c.permissionSetting(owner.getActivity()).execute()
    }

    override fun onCancel() {
        c.permissionSetting(owner.getActivity()).cancel()
        owner.getActivity().finish()
    }
}
