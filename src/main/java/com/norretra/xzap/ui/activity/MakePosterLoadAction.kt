package com.norretra.xzap.ui.activity

/**
 * Invoked as a no-argument action that sets up the poster screen's listeners.
 */
class MakePosterLoadAction(private val activity: MakePosterActivity) : () -> Unit {
    override fun invoke() {
        performPosterAction()
    }

    fun performPosterAction() {
        activity.initListener()
    }

}
