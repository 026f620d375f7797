package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodePresenter3

/**
 * Each invocation returns a fresh PromoteCodePresenter3, so no instance is shared.
 */
internal object PromoteCodePresenter3Supplier : Function0<PromoteCodePresenter3> {
  override fun invoke(): PromoteCodePresenter3 = PromoteCodePresenter3()
}
