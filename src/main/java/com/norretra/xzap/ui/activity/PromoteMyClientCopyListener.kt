/*
 * Handles the choices of the client dialog; only the first action does work, copying the client's
 * number and then opening WeChat or warning.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.PromoteMyClientInfo
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.ClipboardUtils
import com.norretra.xzap.utils.DialogUtils

internal class PromoteMyClientCopyListener(val holder: PromoteMyClientLongClickListener, val position: Int) : DialogUtils.OnTripleActionListener {
    override fun onAction1() {
        //复制客户的微信号到剪切板
        ClipboardUtils.copyText(holder.activity, (holder.clients[position] as PromoteMyClientInfo).tel)
        // A true result opens WeChat; a false one shows a toast that WeChat was not detected.
        if (holder.activity.restartAppIfNeeded()) {
            holder.activity.openWechat()
        } else {
            showToast(holder.activity, "未检测到微信")
        }
    }

    override fun onAction2() {}

    override fun onAction3() {}
}
