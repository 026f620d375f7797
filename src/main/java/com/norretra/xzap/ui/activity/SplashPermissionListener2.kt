package com.norretra.xzap.ui.activity

import android.Manifest
import com.norretra.xzap.R
import com.norretra.xzap.utils.DialogUtils
import com.yanzhenjie.permission.a_2
import com.yanzhenjie.permission.c_2

class SplashPermissionListener2(private val activity: SplashActivity) : a_2 {

    override fun a(deniedPermission: List<String>?) {
        // When c_2.a is true for storage and camera, an alert with two choices appears; otherwise
        // the splash activity finishes.
        if (c_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            DialogUtils.showAlertDialog(activity, activity.resources.getString(
                R.string.permission_title),
                activity.resources.getString(R.string.permission_ondenied),
                "取消", "去设置",
                PermissionResultHandler(this))
        } else {
            activity.finish()
        }

    }
}
