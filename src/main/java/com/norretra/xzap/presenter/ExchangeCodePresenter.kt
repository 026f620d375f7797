/*
 * Fetches exchange-code info through a lazily built ExchangeCodeModel, with ExchangeInfoConsumer
 * handling results and ExchangeInfoErrorConsumer handling errors.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ActivateExchangeCodeContract
import com.norretra.xzap.ui.base.BasePresenter

class ExchangeCodePresenter : ActivateExchangeCodeContract.ExchangeCodeInfoPresenter,
BasePresenter<ActivateExchangeCodeContract.ExchangeCodeInfoView>(){
    private val model by lazy(ExchangeCodeModelFactory.instance)

    override fun getExchangeInfo() {
        // hideLoading runs before the request is made.
        view?.hideLoading()
        // The model is created on the first call here, and the Disposable goes to addSubscription.
        model.getExchangeInfo2().subscribe(ExchangeInfoConsumer(this),
            ExchangeInfoErrorConsumer(this)).also { addSubscription(it) }
    }

}
