/*
 * Reads the counter it shares with AnswerPercentPollTask and sets the bar one ahead of the text,
 * so a count of 9 shows 9% with progress 10.
 */
package com.norretra.xzap.ui.fragment

import kotlin.jvm.internal.Ref

/** 在 UI 线程上把当前计数显示到百分比文字和进度条。 */
class ProgressStepUpdater(
    private val poller: AnswerPercentPollTask,
    private val counter: Ref.IntRef
) : Runnable {
    override fun run() {
        poller.percentText?.text = "${counter.element}%"
        poller.progressBar?.progress = counter.element + 1
    }
}
