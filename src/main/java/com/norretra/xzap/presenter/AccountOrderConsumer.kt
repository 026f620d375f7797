/*
 * Sends the order response from a BuyIntegralOrderPresenter request to that presenter's view,
 * which is read when the response arrives. A code of 200 passes the data to showOrder, and any
 * other code shows the message from NetErrorMessages.buildApiError as a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CreatOrderByAccountInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Handles the account order result for BuyIntegralOrderPresenter. The presenter reference is private.
 */
class AccountOrderConsumer(myPresenter: BuyIntegralOrderPresenter):Consumer<DataResponse<CreatOrderByAccountInfo>>{
    private var presenter: BuyIntegralOrderPresenter?=null
    init {
        presenter=myPresenter
    }
    override fun accept(t: DataResponse<CreatOrderByAccountInfo>?) {
        val view=presenter?.view
        if (view!=null){
            // Unlike most list consumers here, neither branch touches the loading state.
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showOrder(t.data)
            }
        }
    }
}
