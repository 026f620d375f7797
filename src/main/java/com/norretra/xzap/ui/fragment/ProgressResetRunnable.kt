package com.norretra.xzap.ui.fragment

/**
 * Puts both the percent text and the bar back to zero.
 */
internal class ProgressResetRunnable(private val holder: ProgressPollTask2) : Runnable {
    override fun run() {
        holder.percentText?.text = "0%"
        holder.progressBar?.progress = 0
    }

}
