package com.norretra.xzap.ui.activity

class FinalPracticeRunnable(private val owner : FinalPracticeSaveTask) : Runnable {
    override fun run() {
        // When no callback is set, running this does nothing.
        owner.callback?.onSaveSuccess()
    }

}
