package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.IExchangeYubiContract
import com.norretra.xzap.ui.base.BasePresenter

class CommissionExchangePresenter : BasePresenter<IExchangeYubiContract.GetMyYubiView>(), IExchangeYubiContract.GetMyYubiPresenter{
    /**
     * The model is built once per presenter, on first use, through CommissionExchangeModelFactory.
     */
    private val model by lazy(CommissionExchangeModelFactory)
    override fun getMyYubi(commission: String) {
        view?.hideLoading()
        // Results go to ExchangeYubiConsumer and failures to CommissionExchangeErrorConsumer. The
        // Disposable is handed to addSubscription.
        val subscription = model.exchangeYubi(commission).subscribe(
                ExchangeYubiConsumer(this),
                CommissionExchangeErrorConsumer(this)
        )
        addSubscription(subscription)
    }

}
