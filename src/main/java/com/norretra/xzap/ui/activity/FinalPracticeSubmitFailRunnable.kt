/*
 * Runs after a failed submission: shows a failure toast and dismisses the upload loading dialog if
 * one exists.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.showToast

internal class FinalPracticeSubmitFailRunnable(private val listener: FinalPracticeUploadListener) : Runnable {

    override fun run() {

        showToast(listener.activity, "提交失败")
        val loading = listener.activity.uploadLoading
        loading?.dismiss()
    }
}
