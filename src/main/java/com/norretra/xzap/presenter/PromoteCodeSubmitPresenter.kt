/*
 * Requests the promote-code bank list: hideLoading is called on the view, the model's
 * loadPromoteBankList stream is subscribed with PromoteBankConsumer and PromoteBankErrorConsumer,
 * and the disposable goes to addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.ui.base.BasePresenter

class PromoteCodeSubmitPresenter : BasePresenter<PromoteCodeContract.BankListView>(),
    PromoteCodeContract.BankListPresenter {

    private val model: PromoteCodeModel by lazy(PromoteModelFactory.instance)

    override fun getBankList() {
        view?.hideLoading()

        val disposable = model.loadPromoteBankList()
            .subscribe(PromoteBankConsumer(this),
                PromoteBankErrorConsumer(this))
        addSubscription(disposable)
    }
}
