/*
 * Starts the commission-and-yubi load on a PromoteCodeModel. Results go to UserCommissionConsumer
 * and errors go to ExchangeYubiErrorConsumer, both holding this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.IExchangeYubiContract
import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.ui.base.BasePresenter

class CommissionAndYubiPresenter : BasePresenter<IExchangeYubiContract.ExchangeYubiView>(), IExchangeYubiContract.ExchangeYubiPresenter {
    override fun exchangeYubi() {
        // No loading indicator is shown before this request. Each call subscribes again and adds
        // one more disposable through addSubscription.
        val disposable = model.loadCommissionAndYubi().subscribe(UserCommissionConsumer<Any>(this), ExchangeYubiErrorConsumer(this))
        addSubscription(disposable)
    }

    /**
     * Built lazily by CommissionAndYubiModelFactory on the first exchangeYubi call.
     */
    private val model: PromoteCodeModel by lazy(CommissionAndYubiModelFactory)
}
