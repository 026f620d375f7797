package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ReserveLivePresenter

/**
 * Every call returns a new ReserveLivePresenter instance.
 */
object ReservePresenterInit : () -> ReserveLivePresenter {
    override fun invoke() = ReserveLivePresenter()
}
