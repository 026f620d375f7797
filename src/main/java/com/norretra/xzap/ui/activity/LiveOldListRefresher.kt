/*
 * Wraps LiveOldListActivity.initListener as a Function0, so every invoke calls it once.
 */
package com.norretra.xzap.ui.activity

internal class LiveOldListRefresher(private val activity: LiveOldListActivity) : Function0<Unit> {
    override fun invoke() {
        activity.initListener()
    }
}
