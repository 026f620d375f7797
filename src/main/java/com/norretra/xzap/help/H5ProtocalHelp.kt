/*
 * Each public method parses a page address through action, which checks the scheme xzap and the
 * expected host. A null address or any mismatch makes the method return silently. On a match, it
 * reads query parameters and opens a page, starts a group purchase, shares, or goes back or
 * closes. Because each method ignores hosts other than its own, the same address can be passed to
 * all of them.
 */
package com.norretra.xzap.help

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.just.agentweb.AgentWeb
import com.norretra.xzap.ui.activity.CommonWebActivity
import com.norretra.xzap.ui.activity.JoinPayActivity2
import com.norretra.xzap.ui.activity.PracticeDetailWebActivity

/**
 * H5 页面与应用的约定：页面跳到 "xzap://动作?参数" 时由应用完成该动作，其余地址不处理
 */
class H5ProtocalHelp {
    companion object {
        @get:JvmName("lazyInstanceValue")
        val lazyInstance: H5ProtocalHelp by lazy(KInstanceFactory)
        fun getLazyInstance() = lazyInstance
        fun getInstance() = lazyInstance
    }

    private fun action(url: String?, name: String): Uri? {
        // The elvis return leaves before parsing when url is null.
        val uri = Uri.parse(url ?: return null)
        return if (uri.scheme == "xzap" && uri.host == name) uri else null
    }

    /** 打开练习详情：xzap://practice?url=…&userPracticeId=… */
    fun practiceProtocal(url: String?, activity: Activity) {
        val uri = action(url, "practice") ?: return
        // A missing userPracticeId becomes an empty string, while a missing url is passed on as
        // null.
        PracticeDetailWebActivity.launch(activity, uri.getQueryParameter("url"), "练习详情", uri.getQueryParameter("userPracticeId") ?: "")
    }

    /** 打开课程笔记：xzap://courseNote?url=… */
    fun courseNoteProtocal(url: String?, activity: Activity) {
        val uri = action(url, "courseNote") ?: return
        CommonWebActivity.start(activity, uri.getQueryParameter("url"), "课程笔记")
    }

    /** 参团：xzap://regimentJoin?token=团长标识 */
    fun regimentJoin(url: String?, activity: Activity) {
        val uri = action(url, "regimentJoin") ?: return
        // When the query has no token, the extra is null, yet fromGroupBuyKey is still set to
        // true.
        activity.startActivity(Intent(activity, JoinPayActivity2::class.java)
            .putExtra(JoinPayActivity2.initiatorTokenKey, uri.getQueryParameter("token"))
            .putExtra(JoinPayActivity2.fromGroupBuyKey, true))
    }

    /** 分享会员卡：xzap://shareVipCard */
    fun shareVipCard(url: String?, activity: Activity) {
        // Only the host matters; any query is ignored, and the two fixed arguments go to
        // requestShareInfo unchanged.
        action(url, "shareVipCard") ?: return
        ShareHelper(activity, ShareHelper.ShareType.WEB, null).requestShareInfo("0", "5")
    }

    /** 通用动作：xzap://back 网页后退，xzap://close 关闭页面 */
    fun globalProtocal(agentWeb: AgentWeb?, url: String?, activity: Activity) {
        // Both checks run, but a Uri has one host, so back and close never both fire; with a null
        // agentWeb, back does nothing.
        if (action(url, "back") != null) agentWeb?.back()
        if (action(url, "close") != null) activity.finish()
    }
}
