/*
 * When invoked as a function, it posts an InvokeRunnable wrapping itself to the UI thread of the
 * owner's context, cast to Activity.
 */
package com.norretra.xzap.ui.adapter

import android.app.Activity

internal class RunOnUiThread(val owner: HomeCategoryIconClickListener) : () -> Unit {
    override fun invoke() {
        runOnUi()
    }

    fun runOnUi() {
        ((owner.context) as Activity).runOnUiThread(InvokeRunnable(this))
    }
}
