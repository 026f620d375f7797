/*
 * Requests the exchange record list: the view gets hideLoading first, then the model's observable
 * is subscribed with ExchangeListConsumer for results and ExchangeErrorHandler for failures.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ActivateExchangeCodeContract
import com.norretra.xzap.mvp.model.ExchangeCodeModel
import com.norretra.xzap.ui.base.BasePresenter

class ExchangeRecordPresenter : BasePresenter<ActivateExchangeCodeContract.ExchangeListView>(), ActivateExchangeCodeContract.ExchangeListPresenter {
    /**
     * Built on the first request and reused by later ones.
     */
    private val modelLazy by lazy { ExchangeCodeModel() }

    override fun getExchangeList() {
        mView?.hideLoading()
        val subscription = modelLazy.getExchangeList2()
                .subscribe(ExchangeListConsumer(this), ExchangeErrorHandler(this))
        // Kept by BasePresenter through addSubscription.
        addSubscription(subscription)
    }
}
