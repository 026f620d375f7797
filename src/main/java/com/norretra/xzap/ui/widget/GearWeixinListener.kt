/*
 * Handles the WeChat button of TeacherContactDialog. It copies the id, launches the app when
 * isWeChatInstalled finds it or shows a toast otherwise, then dismisses.
 */
package com.norretra.xzap.ui.widget

import android.view.View
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.ClipboardUtils

internal class GearWeixinListener(private val dialog: TeacherContactDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        ClipboardUtils.copyWeChat(dialog.activity, dialog.teacherWx)
        // The check guards launchWeChat, whose explicit component start would fail without the
        // app.
        if (dialog.isWeChatInstalled()) {
            dialog.launchWeChat();
        } else {
            dialog.activity.showToast("未检测到微信")
        }
        dialog.dismiss()
    }
}
