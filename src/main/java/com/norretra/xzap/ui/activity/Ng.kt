/*
 * Re-runs MyStudyActivity's request with its current paging state whenever invoked.
 */
package com.norretra.xzap.ui.activity

internal class MyStudyReloadAction(val activity: MyStudyActivity) : () -> Unit{
    override fun invoke() {
        reload()
    }

    fun reload() {
        activity.request()
    }
}
