/*
 * When invoked, reloads the commission screen by calling the activity's request again.
 */
package com.norretra.xzap.ui.activity

internal class PromoteCommissionRefreshTask(private val activity: PromoteMyCommissionActivity) :
    () -> Unit {
    override fun invoke() {
        refreshCommission()
    }

    fun refreshCommission() {
        activity.request()
    }

}
