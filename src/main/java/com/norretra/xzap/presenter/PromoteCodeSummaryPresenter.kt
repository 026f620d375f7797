/*
 * Loads the promote-sale bank list: after hideLoading, PromoteCodeModel's request is subscribed
 * with PromoteBindBankConsumer and PromoteBindBankErrorHandler, and addSubscription registers it.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.ui.base.BasePresenter

class PromoteCodeSummaryPresenter : PromoteCodeContract.ChooseBankPresenter, BasePresenter<PromoteCodeContract.ChooseBankView>() {

    /**
     * Created on the first getBindBankList call.
     */
    private val modelLazy by lazy { PromoteCodeModel() }

    override fun getBindBankList() {
        mView?.hideLoading()
        val subscription = modelLazy.loadPromoteSaleBankList()
                .subscribe(PromoteBindBankConsumer(this), PromoteBindBankErrorHandler(this))
        addSubscription(subscription)
    }
}
