package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.EssDetailPresenter2

internal object EssDetailPresenter2Factory : () -> EssDetailPresenter2{

    /**
     * Creates a new presenter on each call.
     */
    override fun invoke(): EssDetailPresenter2 {
        return EssDetailPresenter2()
    }

}
