package com.norretra.xzap.ui.activity

internal class OwnerPresenterRunnable(
    private val owner: FinalPracticeSaveTask
) : Runnable {

    override fun run() {
        // Does nothing when owner's callback is null; otherwise reports save failure.
        owner.callback?.onSaveFailure()
    }
}
