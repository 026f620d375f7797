package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.EssStatusPresenter

/**
 * Creates a new EssStatusPresenter each time it is invoked.
 */
internal object EssStatusPresenterFactory : () -> EssStatusPresenter {
    override fun invoke(): EssStatusPresenter = EssStatusPresenter()
}
