package com.norretra.xzap.ui.activity

internal class PurchaseRecordRefreshAction(private val activity: PurchaseRecordActivity) : () -> Unit {
    override fun invoke() {
        reload()
    }

    /**
     * A refresh just re-runs the activity's request; invoke and reload behave the same.
     */
    fun reload() {
        activity.request()
    }
}
