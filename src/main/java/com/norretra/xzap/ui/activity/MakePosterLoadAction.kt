package com.norretra.xzap.ui.activity

/**
 * Invoked as a no-argument action that requests the poster screen's data again.
 */
class MakePosterLoadAction(private val activity: MakePosterActivity) : () -> Unit {
    override fun invoke() {
        performPosterAction()
    }

    fun performPosterAction() {
        activity.request()
    }

}
