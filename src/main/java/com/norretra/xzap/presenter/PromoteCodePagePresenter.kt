/*
 * Requests one page of the sale apply list from PromoteCodeModel, with page number and size passed
 * as strings. Results go to ApplyWithdrawalListConsumer, errors to WithdrawalErrorHandler.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SaleApplyListContract
import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.ui.base.BasePresenter

class PromoteCodePagePresenter : BasePresenter<SaleApplyListContract.SaleApplyListView>(), SaleApplyListContract.SaleApplyListPresenter {
    private val modelLazy by lazy { PromoteCodeModel() }

    override fun getApplyList(pageNo: String, pageSize: String) {
        // loading is only shown for the first page
        if (pageNo == "1")
            mView?.hideLoading()
        val subscription = modelLazy.loadSaleApplyList(pageNo, pageSize)
                .subscribe(ApplyWithdrawalListConsumer(this), WithdrawalErrorHandler(this))
        addSubscription(subscription)
    }
}
