/*
 * Refresh callback that re-runs the request of FinalPracticeOtherAnswerActivity; invoke and
 * invokeRefresh do the same thing.
 */
package com.norretra.xzap.ui.activity

internal class FinalPracticeRefreshAction(private val activity: FinalPracticeOtherAnswerActivity) : Function0<Unit> {
    override fun invoke() {
        invokeRefresh()
    }

    fun invokeRefresh() {
        activity.request()
    }
}
