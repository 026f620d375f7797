/*
 * Copies a shared counter value into a ProgressPollTask's percentage text and progress bar.
 */
package com.norretra.xzap.ui.fragment

import kotlin.jvm.internal.Ref

internal class ProgressUpdateTask(
    private val task: ProgressPollTask,
    private val counter: Ref.IntRef
) : Runnable {
    override fun run() {
        task.textView?.text = "${counter.element}%"
        // The counter is read when the task runs: a value of 41 shows "41%" and sets the bar to
        // 42.
        task.progressBar?.progress = counter.element + 1
    }
}
