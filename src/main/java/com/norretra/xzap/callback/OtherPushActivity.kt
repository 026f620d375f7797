/*
 * Handles a click on a push notification. It decodes the nested push payload, passes it to
 * ActivitySkipHelper for navigation, then closes itself.
 */
package com.norretra.xzap.callback

import android.content.Intent
import android.util.Log
import com.umeng.message.UmengNotifyClickActivity
import com.norretra.xzap.bean.OtherPushInfo
import com.norretra.xzap.bean.UmengPushInfo
import com.norretra.xzap.help.ActivitySkipHelper
import com.norretra.xzap.utils.JsonUtils

/**
 * 他的推送方式
 */
class OtherPushActivity : UmengNotifyClickActivity() {
    override fun onMessage(mIntent: Intent) {
        super.onMessage(mIntent)
        try {
            // Parses in two stages: the "body" extra is read as OtherPushInfo, and its body.custom
            // string is parsed again as UmengPushInfo.
            val result = JsonUtils.fromJson(JsonUtils.fromJson(mIntent.getStringExtra("body"), OtherPushInfo::class.java).body.custom, UmengPushInfo::class.java)
            ActivitySkipHelper.getLazyInstance().umengPushSkip(result, this)
        } catch (e: Exception) {
            Log.e("OtherPushActivity", "Failed to handle notification click", e)
        }

        // Runs whether or not parsing succeeded, so the activity closes after every click.
        this.finish()
    }

}
