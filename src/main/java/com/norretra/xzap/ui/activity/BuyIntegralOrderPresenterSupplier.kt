/*
 * A stateless object of type () -> BuyIntegralOrderPresenter; each invoke builds a new presenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.BuyIntegralOrderPresenter

object BuyIntegralOrderPresenterSupplier : () -> BuyIntegralOrderPresenter {
    override fun invoke(): BuyIntegralOrderPresenter {
        return BuyIntegralOrderPresenter()
    }
}
