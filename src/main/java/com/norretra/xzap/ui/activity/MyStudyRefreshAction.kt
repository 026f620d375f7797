/*
 * Re-runs the study screen's request whenever this action is invoked.
 */
package com.norretra.xzap.ui.activity

internal class MyStudyRefreshAction(private val activity: MyStudyActivity) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        activity.request()
    }
}
