package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.SchemePackagePresenter2

/**
 * Each invocation returns a fresh SchemePackagePresenter2, so no instance is shared.
 */
internal object SchemePackagePresenter2Supplier : Function0<SchemePackagePresenter2> {
  override fun invoke(): SchemePackagePresenter2 = SchemePackagePresenter2()
}
