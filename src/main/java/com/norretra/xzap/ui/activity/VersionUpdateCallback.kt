/*
 * Acts on the version-update dialog for MainActivity. Confirming passes the activity, the version
 * value and the file MD5 to ApkUpdater.startUpdate, and cancelling does nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.utils.ApkUpdater
import com.norretra.xzap.utils.DialogUtils

class VersionUpdateCallback(private val activity: MainActivity,
                                    private val version: GetAppVersion) : DialogUtils.OnConfirmListener {



        override fun onConfirm() {
            ApkUpdater.startUpdate(activity, version.getVersion(), version.getFileMd5())
        }

        override fun onCancel() {

        }
}
