/*
 * Creates a new SchoolPayPresenter each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.SchoolPayPresenter

internal object SchoolPayPresenterFactory : Function0<SchoolPayPresenter> {
  override fun invoke(): SchoolPayPresenter = SchoolPayPresenter()
}
