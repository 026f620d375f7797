/*
 * Refresh callback that only calls cancelRequest on the activity's unbind-card presenter when
 * invoked.
 */
package com.norretra.xzap.ui.activity

class PromoteBindCardListRefreshAction(private val activity: PromoteBindCardListActivity) : () -> Unit {
    override fun invoke() {
        runRefresh()
    }

    private fun runRefresh() {
        activity.promoteUnbindCardPresenter.cancelRequest()
    }
}
