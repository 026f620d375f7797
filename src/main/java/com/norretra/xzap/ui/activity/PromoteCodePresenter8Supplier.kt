package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodePresenter8

/**
 * Each invocation returns a fresh PromoteCodePresenter8, so no instance is shared.
 */
internal object PromoteCodePresenter8Supplier : Function0<PromoteCodePresenter8> {
  override fun invoke(): PromoteCodePresenter8 = PromoteCodePresenter8()
}
