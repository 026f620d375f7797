package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodePresenter10

/**
 * Creates a new PromoteCodePresenter10 each time it is invoked.
 */
internal object PromoteCodePresenter10Factory : () -> PromoteCodePresenter10 {
    override fun invoke(): PromoteCodePresenter10 = PromoteCodePresenter10()
}
