package com.norretra.xzap.ui.activity

import android.content.DialogInterface
import android.webkit.WebView

internal class SaveImageClickListener(
    val owner: ImageLongClickListener,
    private val hitTestResult: WebView.HitTestResult
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Stores the hit-test extra as the url first, then starts ScheduleRunnable on a new thread.
        owner.activity.url = hitTestResult.extra
        Thread(ScheduleRunnable(this)).start()
    }
}
