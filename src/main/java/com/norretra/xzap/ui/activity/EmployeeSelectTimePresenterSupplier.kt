package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.EmployeeSelectTimePresenter

/**
 * Builds a new EmployeeSelectTimePresenter every time it is invoked, never a cached one.
 */
internal object EmployeeSelectTimePresenterSupplier : Function0<EmployeeSelectTimePresenter> {
  override fun invoke(): EmployeeSelectTimePresenter = EmployeeSelectTimePresenter()
}
