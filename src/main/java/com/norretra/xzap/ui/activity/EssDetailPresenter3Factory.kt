package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.EssDetailPresenter3

/**
 * Creates a new EssDetailPresenter3 each time it is invoked.
 */
internal object EssDetailPresenter3Factory : () -> EssDetailPresenter3 {
    override fun invoke(): EssDetailPresenter3 = EssDetailPresenter3()
}
