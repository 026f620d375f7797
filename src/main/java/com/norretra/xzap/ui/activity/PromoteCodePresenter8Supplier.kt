package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CommissionAndYubiPresenter

/**
 * Each invocation returns a fresh CommissionAndYubiPresenter, so no instance is shared.
 */
internal object PromoteCodePresenter8Supplier : Function0<CommissionAndYubiPresenter> {
  override fun invoke(): CommissionAndYubiPresenter = CommissionAndYubiPresenter()
}
