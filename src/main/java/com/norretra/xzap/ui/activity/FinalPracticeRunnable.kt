/*
 * Runnable that reports a successful save to the owning task's listener, if one is set.
 */
package com.norretra.xzap.ui.activity

internal class FinalPracticeRunnable(private val owner : FinalPracticeSaveTask) : Runnable {
    override fun run() {
        owner.listener?.onSaveSuccess()
    }

}
