package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ExchangeCodePresenter2

internal object ExchangeCodePresenter2Factory : () -> ExchangeCodePresenter2{
    /**
     * Creates a new presenter on each call.
     */
    override fun invoke(): ExchangeCodePresenter2 {
        return ExchangeCodePresenter2()
    }
}
