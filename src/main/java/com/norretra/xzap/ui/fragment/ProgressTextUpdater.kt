/*
 * Shows p as the holder's percent text and bar progress, skipping null views.
 */
package com.norretra.xzap.ui.fragment

internal class ProgressTextUpdater(private val holder: AnswerPercentPollTask, private val p: Int) : Runnable {
    override fun run() {
        holder.percentText?.text = "$p%"
        holder.progressBar?.progress = p
    }
}
