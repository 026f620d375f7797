/*
 * Resets a ProgressPollTask's text to "0%" and its bar to 0; null views are skipped.
 */
package com.norretra.xzap.ui.fragment

internal class ResetProgressTask(
    private val task: ProgressPollTask
) : Runnable {
    override fun run() {
        task.textView?.text = "0%"
        task.progressBar?.progress = 0
    }
}
