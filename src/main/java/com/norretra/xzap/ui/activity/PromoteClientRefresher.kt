/*
 * Re-runs the held PromoteMyClientActivity's request() whenever invoked as a no-argument callback.
 */
package com.norretra.xzap.ui.activity

class PromoteClientRefresher(private val activity: PromoteMyClientActivity) : () -> Unit {
    override fun invoke() = refreshClient()

    fun refreshClient() {
        activity.request()
    }
}
