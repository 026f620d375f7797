/*
 * Receives the custom-action callback for a clicked push notification. It logs the custom JSON,
 * parses it into UmengPushInfo and passes it with the given context to ActivitySkipHelper.
 */
package com.norretra.xzap.callback

import android.content.Context
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.norretra.xzap.bean.UmengPushInfo
import com.norretra.xzap.help.ActivitySkipHelper
import com.norretra.xzap.utils.JsonUtils
import com.orhanobut.logger.Logger

/**
 * 接收推送数据(友盟推送)
 */
class PushClickHandler : UmengNotificationClickHandler() {
    override fun dealWithCustomAction(context: Context?, message: UMessage?) {
        Logger.i("推送数据" + message?.custom)
        val umengPushInfo: UmengPushInfo? = JsonUtils.fromJson(message?.custom, UmengPushInfo::class.java)
        // Navigation runs only when parsing produced an object; a null result ends the call
        // silently.
        if (umengPushInfo != null) {
            ActivitySkipHelper.getLazyInstance().umengPushSkip(umengPushInfo, context)
        }
    }
}
