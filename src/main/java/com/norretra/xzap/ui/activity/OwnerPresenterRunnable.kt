package com.norretra.xzap.ui.activity

internal class OwnerPresenterRunnable(
    private val owner: FinalPracticeSaveTask
) : Runnable {

    override fun run() {
        // Reports the save failure to owner's listener, if it has one.
        owner.listener?.onSaveFailure()
    }
}
