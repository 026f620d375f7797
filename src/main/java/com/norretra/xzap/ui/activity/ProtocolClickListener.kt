/*
 * Opens the user service agreement page in CommonWebActivity, with its title, when the login
 * screen's link is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class ProtocolClickListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        //用户协议
        CommonWebActivity.start(activity, "https://wx.example/pages/protocol_user.html", "服务协议")
    }
}
