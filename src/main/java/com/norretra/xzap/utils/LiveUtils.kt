/*
 * Starts PolyvPlayerActivity for a result. It passes the channel id, the live id, the ad cover url
 * and, as "uid", the per-process id from ClipboardUtils.
 */
package com.norretra.xzap.utils

import android.app.Activity
import android.content.Intent
import com.norretra.xzap.bean.LiveDetailInfo
import com.norretra.xzap.live.activity.PolyvPlayerActivity

/**
 * 进入直播间（保利威播放页），看完按 requestCode 回到详情页
 */
object LiveUtils {
    fun playLive(activity: Activity, info: LiveDetailInfo, requestCode: Int) {
        val intent = Intent(activity, PolyvPlayerActivity::class.java)
            .putExtra("uid", ClipboardUtils.getUserId())
            .putExtra("cid", info.channelId)
            .putExtra("ID", info.id)
            .putExtra("ADURL", info.adCoverUrl)
        activity.startActivityForResult(intent, requestCode)
    }
}
