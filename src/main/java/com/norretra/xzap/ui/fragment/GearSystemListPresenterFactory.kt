/*
 * Returns a new GearSystemListPresenter per call, serving as the gear fragment's lazy initializer.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.GearSystemListPresenter

internal object GearSystemListPresenterFactory : () -> GearSystemListPresenter {
  override fun invoke() = GearSystemListPresenter()
}
