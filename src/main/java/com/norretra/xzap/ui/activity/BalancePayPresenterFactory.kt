package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.BalancePayPresenter

/**
 * Each call returns a new BalancePayPresenter.
 */
internal object BalancePayPresenterFactory : Function0<BalancePayPresenter> {
    override fun invoke(): BalancePayPresenter = BalancePayPresenter()
}
