package com.norretra.xzap.ui.activity

import android.Manifest
import com.norretra.xzap.R
import com.norretra.xzap.utils.DialogUtils
import com.yanzhenjie.permission.Action as a_2
import com.yanzhenjie.permission.AndPermission as c_2

class SplashPermissionDeniedListener(private val activity: SplashActivity) : a_2 {
    fun getActivity() = activity

    override fun onAction(deniedPermission: List<String>?) {
        // When c_2.hasAlwaysDeniedPermission is true for storage and camera, an alert with two choices appears; otherwise
        // the splash activity finishes.
        if (c_2.hasAlwaysDeniedPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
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
