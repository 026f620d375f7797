package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.BalancePayPresenter

/**
 * Builds a new BalancePayPresenter every time it is invoked, never a cached one.
 */
internal object BalancePayPresenterSupplier : Function0<BalancePayPresenter> {
  override fun invoke(): BalancePayPresenter = BalancePayPresenter()
}
