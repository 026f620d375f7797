/*
 * Re-runs the live list screen's request whenever this action is invoked.
 */
package com.norretra.xzap.ui.activity

internal class LiveOldListRefreshAction(private val activity: LiveOldListActivity) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        activity.request()
    }
}
