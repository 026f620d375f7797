package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.IExchangeYubiContract
import com.norretra.xzap.ui.base.BasePresenter

class PromoteCodePresenter3 : BasePresenter<IExchangeYubiContract.GetMyYubiView>(), IExchangeYubiContract.GetMyYubiPresenter{
    /**
     * The model is built once per presenter, on first use, through PromoteCodeModelFactory2.
     */
    private val model by lazy(PromoteCodeModelFactory2)
    override fun getMyYubi(commission: String) {
        view?.hideLoading()
        // Results go to ExchangeYubiConsumer and failures to PromoteCodeErrorConsumer2. The
        // Disposable is handed to addSubscription.
        val subscription = model.exchangeYubi(commission).subscribe(
                ExchangeYubiConsumer(this),
                PromoteCodeErrorConsumer2(this)
        )
        addSubscription(subscription)
    }

}
