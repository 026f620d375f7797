/*
 * Creates a new PractisePresenter each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PractisePresenter

internal object PractisePresenterSupplier : Function0<PractisePresenter> {
  override fun invoke(): PractisePresenter = PractisePresenter()
}
