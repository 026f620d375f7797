/*
 * On click, stores a UMShareAPI object on the activity, then starts WeChat authorization with a
 * ShareAuthFeedbackListener that is given this listener.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

internal class WeChatLoginListener(val activity: PhoneloginActivity)  : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mShareAPI = UMShareAPI.get(activity)
        activity.mShareAPI?.doOauthVerify(
            activity, SHARE_MEDIA.WEIXIN, ShareAuthFeedbackListener(
                this
            ))
    }
}
