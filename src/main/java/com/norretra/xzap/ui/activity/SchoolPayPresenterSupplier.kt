/*
 * Returns a fresh SchoolPayPresenter on every invoke.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.SchoolPayPresenter

internal object SchoolPayPresenterSupplier : Function0<SchoolPayPresenter> {
  override fun invoke(): SchoolPayPresenter = SchoolPayPresenter()
}
