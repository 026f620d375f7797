package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ExchangeCodePresenter3

internal object ModelFactory : () -> ExchangeCodePresenter3 {
    override fun invoke(): ExchangeCodePresenter3 {
        // Each call returns a new ExchangeCodePresenter3. Nothing is cached.
        return ExchangeCodePresenter3()
    }
}
