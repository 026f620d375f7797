/*
 * Creates a new MakePosterPresenter each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.MakePosterPresenter

internal object MakePosterPresenterSupplier : Function0<MakePosterPresenter> {
  override fun invoke(): MakePosterPresenter = MakePosterPresenter()
}
