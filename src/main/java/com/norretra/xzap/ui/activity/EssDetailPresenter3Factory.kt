package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.EssStatusPresenter

/**
 * Creates a new EssStatusPresenter each time it is invoked.
 */
internal object EssDetailPresenter3Factory : () -> EssStatusPresenter {
    override fun invoke(): EssStatusPresenter = EssStatusPresenter()
}
