/*
 * Reads cached data via getCacheData, and dismisses the loading view only after that call returns.
 */
package com.norretra.xzap.ui.activity

internal class FinalPracticeSubmitRunnable(val activity: FinalPracticeAnswerActivity) : Runnable {

    override fun run() {
        activity.getCacheData()
        activity.loadingView.dismiss()
    }
}
