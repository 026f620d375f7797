/*
 * Runs off the UI thread to advance a progress bar one step every 10 ms up to maxPolls, posting
 * each change through the fragment's context, which must be an Activity. It saves the bar's entry
 * in the fragment's shared progressStartTimes map and stops once that entry changes. Writing a new
 * start time for the same bar therefore cancels this run and resets the bar.
 */
package com.norretra.xzap.ui.fragment

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.norretra.xzap.logMessage

/**
 * 轮询进度的Task
 */
internal class ProgressPollTask(val fragment: SchoolCourseSelfTestDialogFragment, val progressBar: ProgressBar, val textView: TextView, val maxPolls: Int) : Runnable {
    override fun run() {
        val startTime = fragment.progressStartTimes[progressBar]
        var count = 0
        (fragment.context as Activity).runOnUiThread {
            progressBar.progress = count
            textView.visibility = View.VISIBLE
        }
        // With maxPolls 3, the loop runs for count 0, 1 and 2.
        while (count + 1 <= maxPolls) {
            // 检测startTime是否改变，如果改变则停止
            if (startTime == fragment.progressStartTimes[progressBar]) {
                logMessage("${progressBar.hashCode().toString()}__${startTime}")
                try {
                    Thread.sleep(10)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // 轮询进度
                (fragment.context as Activity).runOnUiThread {
                    progressBar.progress = count
                }
                count++
            } else {
                // 停止本次轮询
                (fragment.context as Activity).runOnUiThread {

                    progressBar.progress = 0
                    textView.visibility = View.INVISIBLE
                }
                break
            }
        }
    }
}
