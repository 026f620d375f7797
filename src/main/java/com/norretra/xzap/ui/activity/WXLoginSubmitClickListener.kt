package com.norretra.xzap.ui.activity

import android.view.View

internal class WXLoginSubmitClickListener(private val activity: WXLoginPrefenctInfoActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Submits only when checkContent() is true. The fifth argument is always "2", and
        // argument order must match loginWithWx.
        if (activity.checkContent()) {
            activity.prefectInformationPresenterDelegate.loginWithWx(activity.userName,
                    activity.code,
                    activity.headimgurl,
                    activity.tel,
                    "2",
                    activity.openid,
                    activity.unionid)
        }
    }
}
