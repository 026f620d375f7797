/*
 * Opens the user service agreement page in CommonWebActivity when clicked on the about-us screen.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class UserAgreementClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        CommonWebActivity.start(activity, "https://wx.school.example/pages/protocol_user.html", "服务协议")
    }

}
