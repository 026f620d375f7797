/*
 * Resets the holder's percent label and progress bar to zero.
 */
package com.norretra.xzap.ui.fragment

internal class ProgressResetRunnable(private val holder: AnswerPercentPollTask) : Runnable {
    override fun run() {
        holder.percentText?.text = "0%"
        holder.progressBar?.progress = 0
    }

}
