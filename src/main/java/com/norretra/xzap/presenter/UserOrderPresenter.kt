/*
 * Pages through the user's orders by pay type: loadOrders asks a UserOrderModel built on first use
 * for one page, OrderListConsumer takes the result and UserOrderErrorConsumer toasts failures.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.UserOrderModel
import com.norretra.xzap.mvp.contract.UserOrderContract
import com.norretra.xzap.ui.base.BasePresenter

class UserOrderPresenter : BasePresenter<UserOrderContract.UserOrderView>(), UserOrderContract.UserOrderPresenter {

    private val model: UserOrderModel by lazy(UserOrderModelFactory.INSTANCE)

    override fun loadOrders(pay_type: String, pageNo: String, pageSize: String) {
        val disposable = model.fetchUserOrders(pay_type, pageNo, pageSize)
                .subscribe(OrderListConsumer(this), UserOrderErrorConsumer(this))
        addSubscription(disposable)
    }
}
