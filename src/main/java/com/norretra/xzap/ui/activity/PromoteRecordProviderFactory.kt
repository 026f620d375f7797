/*
 * Each call returns a new DailyBroadcastPresenter created with its no-argument constructor.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.DailyBroadcastPresenter

internal class PromoteRecordProviderFactory() : () -> DailyBroadcastPresenter {
    override fun invoke(): DailyBroadcastPresenter {
        return DailyBroadcastPresenter()
    }
}
