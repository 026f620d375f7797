/*
 * Creates a new SaleHomePresenter each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.SaleHomePresenter

internal object SaleHomePresenterSupplier : Function0<SaleHomePresenter> {
  override fun invoke(): SaleHomePresenter = SaleHomePresenter()
}
