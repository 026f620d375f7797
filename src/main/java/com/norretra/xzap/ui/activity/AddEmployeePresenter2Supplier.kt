package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.AddEmployeePresenter2

/**
 * Builds a new AddEmployeePresenter2 every time it is invoked, never a cached one.
 */
internal object AddEmployeePresenter2Supplier : Function0<AddEmployeePresenter2> {
  override fun invoke(): AddEmployeePresenter2 = AddEmployeePresenter2()
}
