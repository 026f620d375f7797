/*
 * Builds a new BuyScorePresenter on each invocation and caches no instance.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.BuyScorePresenter

internal object BuyScorePresenterFactory : () -> BuyScorePresenter {
    override fun invoke(): BuyScorePresenter = BuyScorePresenter()
}
