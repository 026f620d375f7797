/*
 * Creates a new DailyBroadcastPresenter every time this object is invoked and keeps nothing
 * between calls.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.DailyBroadcastPresenter

internal object DailyBroadcastPresenterFactory : () -> DailyBroadcastPresenter {
    override fun invoke(): DailyBroadcastPresenter = DailyBroadcastPresenter()
}
