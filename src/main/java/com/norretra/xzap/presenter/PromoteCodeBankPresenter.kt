/*
 * Fetches commission and bank data: calls hideLoading, subscribes to the model's
 * loadCommissionAndBank stream with a success consumer and an error consumer, and registers the
 * resulting disposable through addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.mvp.contract.CommissionAndBankContract
import com.norretra.xzap.ui.base.BasePresenter

class PromoteCodeBankPresenter : BasePresenter<CommissionAndBankContract.CommissionAndBankView>(),
    CommissionAndBankContract.CommissionAndBankPresenter {

    /**
     * The model is built on first use by CommissionAndBankModelFactory.instance.
     */
    private val model: PromoteCodeModel by lazy(CommissionAndBankModelFactory.instance)

    override fun getCommissionAndBank() {
        view?.hideLoading()

        val disposable = model.loadCommissionAndBank()
            .subscribe(CommissionConsumer(this),
                CommissionErrorConsumer(this))
        addSubscription(disposable)
    }
}
