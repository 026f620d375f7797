/*
 * Creates a new VipInfoPresenter each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.VipInfoPresenter

internal object VipInfoPresenterSupplier : Function0<VipInfoPresenter> {
  override fun invoke(): VipInfoPresenter = VipInfoPresenter()
}
