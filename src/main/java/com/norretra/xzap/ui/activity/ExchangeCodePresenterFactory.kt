/*
 * Creates a new ExchangeCodePresenter on each call, so it can serve as a lazy initializer.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ExchangeCodePresenter

internal object ExchangeCodePresenterFactory: () -> ExchangeCodePresenter {

    override fun invoke(): ExchangeCodePresenter = ExchangeCodePresenter()
}
