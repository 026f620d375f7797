/*
 * Declares a presenter that loads orders and takes the type, page and state all as strings, and a
 * view with separate callbacks for an empty result and for a list.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.OrderInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface UserOrderContract {

    interface UserOrderPresenter : IBasePresenter<UserOrderView> {
        fun loadOrders(orderType:String,cPage:String,orderState:String)
    }

    interface UserOrderView : IBaseView {
        fun showEmptyOrders()
        fun showOrders(orders:List<OrderInfo>)
    }
}
