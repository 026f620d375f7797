package com.norretra.xzap.ui.activity

internal class DailyBroadcastAction(
        private val activity: DailyBroadcastListActivity
) : () -> Unit {

    override fun invoke() {
        startBroadcast()
    }

    private fun startBroadcast() {
        // Passes null, the current plate id from DailyBroadcastActivity, and "60".toInt(), which
        // is 60.
        activity.dailyBroadcastPresenter3.loadDailyBroadcast(activity,
                null,
                DailyBroadcastActivity.plate.id,
                "60".toInt())
    }
}
