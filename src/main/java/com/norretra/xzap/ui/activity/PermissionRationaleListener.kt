/*
 * Explains a permission request before it goes on. showRationale builds an alert dialog from two
 * string resources and fixed deny and allow button labels, using the held activity rather than the
 * context argument. It then hands the RequestExecutor, together with this listener, to
 * PermissionCallback.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import com.norretra.xzap.R
import com.norretra.xzap.utils.DialogUtils
import com.yanzhenjie.permission.Rationale as i_2
import com.yanzhenjie.permission.RequestExecutor as k_2

class PermissionRationaleListener(private val activity: SplashActivity) : i_2 {
    fun getActivity() = activity

    override fun showRationale(context: Context?, permissions: MutableList<String>?, executor: k_2) {
        val yes = activity.resources.getString(R.string.permission_title)

        val no = activity.resources.getString(R.string.request_permission)

        val cancel = "拒绝"
        val confirm = "允许"

        DialogUtils.showAlertDialog(activity, yes, no, cancel, confirm, PermissionCallback(this, executor))

    }
}
