/*
 * Animates one progress bar from zero toward a target count on a background thread and posts each
 * step to the UI thread. At start it captures the record id that the fragment's progressBarCounts
 * maps to this bar. If that mapping changes during the run, it posts a reset runnable and stops.
 */
package com.norretra.xzap.ui.fragment

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import com.norretra.xzap.logMessage
import kotlin.jvm.internal.Ref

/**
 * 逐步推进进度条，直到达到目标值或该进度条对应的记录已变化。
 */
class AnswerPercentPollTask(
    val fragment: SchoolCourseTestDialogFragment,
    val progressBar: ProgressBar,
    val percentText: TextView,
    val maxCount: Int
) : Runnable {
    override fun run() {
        val schoolCourseTestResultInfoId = fragment.progressBarCounts[progressBar]
        // 计数器与 UI 线程上的更新任务共享。
        val i = Ref.IntRef()
        i.element = 0
        (fragment.context as Activity).runOnUiThread(ProgressTextUpdater(this, i.element))
        // The counter runs from 0 to maxCount minus 1, so with maxCount 50 there are 50 steps
        // spaced about 10 ms apart.
        while (i.element + 1 <= maxCount) {
            if (schoolCourseTestResultInfoId != fragment.progressBarCounts[progressBar]) {
                (fragment.context as Activity).runOnUiThread(ProgressResetRunnable(this))
                break
            }

            logMessage("${progressBar.hashCode()}__$schoolCourseTestResultInfoId")
            try {
                Thread.sleep(10)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            (fragment.context as Activity).runOnUiThread(ProgressStepUpdater(this, i))
            i.element++
        }
    }
}
