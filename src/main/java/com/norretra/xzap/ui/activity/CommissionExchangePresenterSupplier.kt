package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CommissionExchangePresenter

/**
 * Each invocation returns a fresh CommissionExchangePresenter, so no instance is shared.
 */
internal object CommissionExchangePresenterSupplier : Function0<CommissionExchangePresenter> {
  override fun invoke(): CommissionExchangePresenter = CommissionExchangePresenter()
}
