/*
 * Runnable that tells the user the upload was cancelled and dismisses the upload loading dialog if
 * one exists.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.showToast

class FinalAnswerCancelTask(private val listener: FinalPracticeUploadListener) : Runnable {

    override fun run() {
        showToast(listener.activity, "已取消")
        val dialog = listener.activity.uploadLoading
        dialog?.dismiss()
    }
}
