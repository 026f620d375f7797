package com.norretra.xzap.help

import android.content.DialogInterface

/**
 * 分享弹窗消失监听
 */
internal class DismissListener(val owner: ShareHelper) : DialogInterface.OnDismissListener {
    /**
     * Every dismissal of the share dialog, however it is closed, cancels the presenter's request.
     */
    override fun onDismiss(di: DialogInterface) {
        owner.sharePresenter.cancelRequest()
    }
}
