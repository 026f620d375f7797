/*
 * Gives progress and toast feedback while an authorisation started by WeChatLoginListener runs.
 * Start shows a progress dialog, and each of the three outcomes dismisses it. The real activity is
 * reached through that listener's activity property.
 */
package com.norretra.xzap.ui.activity

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.DialogUtils

internal class ShareAuthFeedbackListener(private val activity: WeChatLoginListener) : UMAuthListener {
    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        DialogUtils.dismissProgressDialog()
        showToast(activity.activity, "取消")
    }

    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
        DialogUtils.dismissProgressDialog()
        // Only a completed authorisation goes on to getWXInfo.
        activity.activity.getWXInfo()
        showToast(activity.activity, "完成")
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        DialogUtils.dismissProgressDialog()
        showToast(activity.activity, "错误")
    }

    override fun onStart(platform: SHARE_MEDIA) {
        // The dialog shown here stays up until the cancel, complete or error callback arrives.
        DialogUtils.showProgressDialog(activity.activity)
        showToast(activity.activity, "开始")
    }
}
