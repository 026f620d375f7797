/*
 * When the permission action fires, starts the activity's alphaAnimation on the splash layout. The
 * list of permission names passed in is ignored.
 */
package com.norretra.xzap.ui.activity

import android.widget.LinearLayout

import com.norretra.xzap.R
import com.yanzhenjie.permission.Action

internal class SplashPermissionListener(
    private val activity: SplashActivity
) : Action {

    override fun onAction(data: List<String>?) {
        activity.findViewById<LinearLayout>(R.id.layout_splash).startAnimation(
            activity.alphaAnimation
        )
    }
}
