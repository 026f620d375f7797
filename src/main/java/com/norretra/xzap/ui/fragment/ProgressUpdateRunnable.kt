package com.norretra.xzap.ui.fragment

import kotlin.jvm.internal.Ref

/**
 * Shows the current progress in the task's text view and progress bar.
 */
internal class ProgressUpdateRunnable(
    private val task: ProgressPollTask,
    private val progress: Ref.IntRef,
) : Runnable {
    /**
     * Reads the shared counter when run, not when built; null views are skipped.
     */
    override fun run() {
        task.textView?.text = "${progress.element}%"
        task.progressBar?.progress = progress.element
    }
}
