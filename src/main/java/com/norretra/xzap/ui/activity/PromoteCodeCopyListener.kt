/*
 * Copies the user code from the PromoteCodeInfo given at construction to the clipboard when the
 * bound view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.PromoteCodeInfo
import com.norretra.xzap.utils.ClipboardUtils

internal class PromoteCodeCopyListener(private val activity: PromoteQRcodeActivity, private val info: PromoteCodeInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        ClipboardUtils.copyToClipboard(activity, info.userCode)
    }
}
