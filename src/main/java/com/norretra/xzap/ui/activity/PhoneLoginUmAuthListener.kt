/*
 * On a completed authorisation, asks the login screen's presenter to log in with the returned
 * unionid and the current clipboard text, then stores the returned profile fields on the activity.
 * The cancel, error and start callbacks do nothing.
 */
package com.norretra.xzap.ui.activity

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.norretra.xzap.utils.ClipboardUtils

class PhoneLoginUmAuthListener(private val activity: PhoneloginActivity) : UMAuthListener {
    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        activity.checkWXpRresenter.loginByWx(data?.get("unionid"),
                ClipboardUtils.getClipText())
        // The login request is already sent before these assignments. getValue throws when a key
        // is absent, and a null map stores the text "null".
        activity.openid = data?.getValue("openid").toString()
        activity.unionid = data?.getValue("unionid").toString()
        activity.name = data?.getValue("name").toString()
        activity.iconurl = data?.getValue("iconurl").toString()
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
    }

    override fun onStart(platform: SHARE_MEDIA?) {
    }

}
