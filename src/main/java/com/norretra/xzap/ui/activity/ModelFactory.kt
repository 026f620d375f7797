package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ExchangeCodeActivatePresenter

internal object ModelFactory : () -> ExchangeCodeActivatePresenter {
    override fun invoke(): ExchangeCodeActivatePresenter {
        // Each call returns a new ExchangeCodeActivatePresenter. Nothing is cached.
        return ExchangeCodeActivatePresenter()
    }
}
