/*
 * Runnable that invokes owner.owner.adapter.allReadListener if set, otherwise does nothing.
 */
package com.norretra.xzap.ui.adapter

internal class InvokeRunnable(val owner: RunOnUiThread) : Runnable {
    override fun run() {
        owner.owner.adapter.allReadListener?.invoke()
    }
}
