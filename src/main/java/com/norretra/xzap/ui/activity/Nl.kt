/*
 * Returns a new ExchangeRecordPresenter on every invocation, as a function value suited to lazy
 * initialization.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ExchangeRecordPresenter

internal object ExchangeRecordPresenterFactory : () -> ExchangeRecordPresenter{
    override fun invoke(): ExchangeRecordPresenter {
        return ExchangeRecordPresenter()
    }
}
