/*
 * The update-dialog listener starts ApkUpdater with the version and its fileMd5 when confirmed.
 * Cancelling does nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.utils.ApkUpdater
import com.norretra.xzap.utils.DialogUtils

class SettingUpdateDialogListener(private val activity: SettingActivity, private val version: GetAppVersion) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        ApkUpdater.startUpdate(activity,version.version,version.fileMd5)
    }

    override fun onCancel() {
    }
}
