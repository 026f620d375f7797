package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ExchangeRecordPresenter

internal object ExchangeCodePresenter2Factory : () -> ExchangeRecordPresenter{
    /**
     * Creates a new presenter on each call.
     */
    override fun invoke(): ExchangeRecordPresenter {
        return ExchangeRecordPresenter()
    }
}
