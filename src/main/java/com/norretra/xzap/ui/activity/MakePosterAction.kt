package com.norretra.xzap.ui.activity

internal class MakePosterAction(
        private val activity: MakePosterActivity
) : () -> Unit {

    override fun invoke() {
        invokeActivityAction()
    }

    private fun invokeActivityAction() {
        // Each invocation requests the current page again.
        activity.request()
    }
}
