/*
 * Static helpers: one random id returned by four getters, copy helpers that all go through
 * copyText, a dial intent, and a WeChat check and launch.
 */
package com.norretra.xzap.utils

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.UUID

/**
 * 剪切板、拨号、微信及设备标识工具
 */
object ClipboardUtils {
    /** 设备标识：进程内生成一次，之后的请求、登录都带同一个值 */
    private val deviceId by lazy { UUID.randomUUID().toString() }

    /**
     * All four getters return the same id, which changes on each process start because nothing
     * here stores it.
     */
    fun uuid(): String = deviceId
    fun getText(): String = deviceId
    fun getClipText(): String = deviceId
    fun getUserId(): String = deviceId

    /** 复制文字到剪切板 */
    fun copyText(context: Context, text: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = text
    }
    fun copyTel(context: Context, tel: String?) = copyText(context, tel)
    fun copyWeChat(context: Context, weChat: String?) = copyText(context, weChat)
    fun copyToClipboard(context: Context, text: String?) = copyText(context, text)

    /** 打开拨号界面 */
    fun dial(context: Context, tel: String?) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the dialer. A null tel becomes
        // "tel:null".
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    fun callPhone(context: Context, tel: String?) = dial(context, tel)

    //判断是否安装了微信
    fun isWeChatInstalled(context: Context): Boolean =
        context.packageManager.getInstalledApplications(0).any { it.packageName == "com.tencent.mm" }

    fun openWeChat(context: Context) {
        // startActivity throws when this component is absent, so check isWeChatInstalled first.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        context.startActivity(intent)
    }
}
