/*
 * Sends the order list response from a UserOrderPresenter request to its view. Code 200 shows the
 * orders, and any other code shows a toast with the mapped API error.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.OrderInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class OrderListConsumer(myPresenter: UserOrderPresenter):Consumer<DataResponse<List<OrderInfo>>>{
    var presenter: UserOrderPresenter?=null
    init {
        presenter=myPresenter
    }
    override fun accept(t: DataResponse<List<OrderInfo>>?) {
        val view = presenter?.view
        // If the presenter has no view when the response arrives, it is dropped. Neither branch
        // changes the loading state.
        if (view != null) {
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showOrders(t.data)
            }}
    }

}
