package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodePresenter4

/**
 * Creates a new PromoteCodePresenter4 per call; none is reused.
 */
internal object PromoteCodePresenterFactory : () -> PromoteCodePresenter4 {
    override fun invoke(): PromoteCodePresenter4 = PromoteCodePresenter4()
}
