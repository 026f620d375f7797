/*
 * Refresh callback that re-runs MinePractiseActivity's request each time it is invoked.
 */
package com.norretra.xzap.ui.activity

class RefreshListener(private val activity : MinePractiseActivity) : () -> Unit{
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        activity.request()
    }

}
