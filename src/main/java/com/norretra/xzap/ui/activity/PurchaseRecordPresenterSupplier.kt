/*
 * Creates a new PurchaseRecordPresenter on each invoke, for () -> PurchaseRecordPresenter callers.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PurchaseRecordPresenter

internal object PurchaseRecordPresenterSupplier : Function0<PurchaseRecordPresenter> {
  override fun invoke(): PurchaseRecordPresenter = PurchaseRecordPresenter()
}
