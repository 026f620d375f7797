package com.norretra.xzap.help

import android.content.DialogInterface

/**
 * 分享弹窗消失监听
 */
internal class DismissListener(val owner: ShareHelper) : DialogInterface.OnDismissListener {
    /**
     * Every dismissal of the share dialog, however it is closed, is forwarded to sharePresenter2.
     */
    override fun onDismiss(di: DialogInterface) {
        owner.sharePresenter2.onShareDialogDismiss()
    }
}
