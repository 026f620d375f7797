/*
 * Invoking this callback reruns the activity's initListener through refresh and keeps no state.
 */
package com.norretra.xzap.ui.activity

internal class ActiveReviewLoadMoreAction(private val activity: ActiveReviewActivity) : () -> Unit {
    override fun invoke() = refresh()

    fun refresh() {
        activity.initListener()
    }
}
