package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CommissionAndYubiPresenter

/**
 * Each invocation returns a fresh CommissionAndYubiPresenter, so no instance is shared.
 */
internal object CommissionAndYubiPresenterSupplier : Function0<CommissionAndYubiPresenter> {
  override fun invoke(): CommissionAndYubiPresenter = CommissionAndYubiPresenter()
}
