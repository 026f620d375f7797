/*
 * When a dialog on EssDetailActivity is dismissed, this cancels the comment-commit presenter's
 * network request.
 */
package com.norretra.xzap.ui.activity

import android.content.DialogInterface

class EssDetailDismissListener(private val activity: EssDetailActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        //撤销网络请求
        activity.essDetailCommitCommentPresenter.cancelRequest()
    }

}
