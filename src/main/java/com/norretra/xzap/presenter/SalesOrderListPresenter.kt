/*
 * Loads one sales-order page, calling hideLoading only for page "1", and routes results to
 * SalesOrderConsumer and errors to FollowUpErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.mvp.contract.SalesOrderContract
import com.norretra.xzap.ui.base.BasePresenter

class SalesOrderListPresenter : BasePresenter<SalesOrderContract.SalesOrderView>(), SalesOrderContract.SalesOrderPresenter {
    /**
     * The factory's INSTANCE builds the model once per presenter, on first use.
     */
    private val model: PromoteCodeModel by lazy(PromoteCodeModelFactory.INSTANCE)

    override fun loadSalesOrders(userId: String?, saleOrderType: String, pageNo: String, pageSize: String) {
        // Only page "1" calls hideLoading. The comparison is on strings, so "01" or " 1" count as
        // later pages.
        if (pageNo == "1") {
            view?.hideLoading()
        }
        // All four arguments pass through unchanged, and userId may be null.
        val disposable = model.loadSalesOrderList(userId, saleOrderType, pageNo, pageSize)
                .subscribe(SalesOrderConsumer(this),
                        FollowUpErrorConsumer(this))
        addSubscription(disposable)
    }
}
