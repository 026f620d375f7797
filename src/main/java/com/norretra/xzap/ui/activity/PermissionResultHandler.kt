package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.DialogUtils
import com.yanzhenjie.permission.c

/**
 * Confirm resumes the pending permission request; cancel drops it and closes the activity.
 */
class PermissionResultHandler(private val owner: SplashPermissionListener2) : DialogUtils.OnConfirmListener {

    override fun onConfirm() {
        c.a(owner.getActivity()).execute()
    }

    override fun onCancel() {
        c.a(owner.getActivity()).cancel()
        owner.getActivity().finish()
    }
}
