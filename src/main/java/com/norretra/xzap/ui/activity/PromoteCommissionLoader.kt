/*
 * Calls the commission activity's request() whenever it is invoked or refreshCommission is called.
 */
package com.norretra.xzap.ui.activity

internal class PromoteCommissionLoader(private val activity: PromoteMyCommissionActivity): () -> Unit {

    override operator fun invoke() {
        refreshCommission()
    }

    fun refreshCommission() {
        activity.request()
    }
}
