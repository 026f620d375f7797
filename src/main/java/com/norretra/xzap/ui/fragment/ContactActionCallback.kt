/*
 * Handles a three-action dialog for a long-pressed customer row, reading the row through the
 * parent listener's data list at the stored position. The second and third actions do nothing.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.showToast
import com.norretra.xzap.utils.ClipboardUtils
import com.norretra.xzap.utils.DialogUtils

/** 复制客户电话，并在已安装微信时打开微信。 */
internal class ContactActionCallback(
    private val parent: WechatCopyLongClickListener,
    private val position: Int
) : DialogUtils.OnTripleActionListener {
    override fun onAction1() {
        ClipboardUtils.copyText(parent.fragment.activity!!, parent.dataList[position].tel)
        if (ClipboardUtils.isWeChatInstalled(parent.fragment.activity!!)) {
            ClipboardUtils.openWeChat(parent.fragment.activity!!)
        } else {
            // The activity is read again as nullable so the toast is skipped when there is no
            // activity.
            val context = parent.fragment.activity
            if (context != null) {
                showToast(context, "未检测到微信")
            }
        }
    }

    override fun onAction2() {
    }

    override fun onAction3() {
    }
}
