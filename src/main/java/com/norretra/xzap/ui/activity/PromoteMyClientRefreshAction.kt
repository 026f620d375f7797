package com.norretra.xzap.ui.activity

internal class PromoteMyClientRefreshAction(private val activity: PromoteMyClientActivity) : () -> Unit {
    override fun invoke() {
        reload()
    }

    /**
     * A refresh just re-runs the activity's initListener; invoke and reload behave the same.
     */
    fun reload() {
        activity.initListener()
    }
}
