package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PayPresenter3

/**
 * Builds a new PayPresenter3 every time it is invoked, never a cached one.
 */
internal object PayPresenter3Supplier : Function0<PayPresenter3> {
  override fun invoke(): PayPresenter3 = PayPresenter3()
}
