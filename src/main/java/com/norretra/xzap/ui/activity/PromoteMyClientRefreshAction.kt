package com.norretra.xzap.ui.activity

internal class PromoteMyClientRefreshAction(private val activity: PromoteMyClientActivity) : () -> Unit {
    override fun invoke() {
        reload()
    }

    /**
     * A refresh re-runs the activity's request; invoke and reload behave the same.
     */
    fun reload() {
        activity.request()
    }
}
