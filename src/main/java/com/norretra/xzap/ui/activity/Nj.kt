/*
 * Re-runs ReviewHistoryActivity's request with its current paging state whenever invoked.
 */
package com.norretra.xzap.ui.activity

internal class ReviewHistoryReloadAction(val activity: ReviewHistoryActivity) : () -> Unit{
    override fun invoke() {
        reload()
    }

    fun reload(){
        activity.request()
    }
}
