package com.norretra.xzap.ui.activity

import android.content.DialogInterface
import android.webkit.WebView

internal class SaveImageClickListener(
    private val owner: ImageLongClickListener,
    private val hitTestResult: WebView.HitTestResult
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Saves the hit-test extra first, then starts ScheduleRunnable on a new thread.
        owner.activity.saveImage(hitTestResult.extra)
        Thread(ScheduleRunnable(this)).start()
    }
}
