/*
 * Loads the sales home data through SaleHomeModel.fetchSaleHome, which takes no arguments. Results
 * go to SaleHomeConsumer and errors go to SaleHomeErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SaleHomeContract
import com.norretra.xzap.mvp.model.SaleHomeModel
import com.norretra.xzap.ui.base.BasePresenter

class SaleHomePresenter:BasePresenter<SaleHomeContract.SaleHomeView>(),SaleHomeContract.SaleHomePresenter{
    /**
     * The model comes from EmpModelFactory() and is built on the first getSaleHome call.
     */
    private val model: SaleHomeModel by lazy { EmpModelFactory() }

    override fun getSaleHome() {
        view?.hideLoading()
        addSubscription(model.fetchSaleHome()
                .subscribe(SaleHomeConsumer<Any>(this),
                        SaleHomeErrorConsumer(this)))
    }
}
