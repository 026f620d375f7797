package com.norretra.xzap.ui.activity

internal class DailyBroadcastAction(
        private val activity: DailyBroadcastListActivity
) : () -> Unit {

    override fun invoke() {
        startBroadcast()
    }

    private fun startBroadcast() {
        // Passes null, the page number of DailyBroadcastActivity's pager, and "60".toInt(), which
        // is 60.
        activity.dailyBroadcastPresenter.loadDailyBroadcast(activity,
                null,
                DailyBroadcastActivity.loadMoreHelp.pageNumber,
                "60".toInt())
    }
}
