package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CreatOrderByAccountInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Handles the account order result for PayPresenter2. The presenter reference is private.
 */
class AccountOrderConsumer(myPresenter: PayPresenter2):Consumer<DataResponse<CreatOrderByAccountInfo>>{
    private var presenter: PayPresenter2?=null
    init {
        presenter=myPresenter
    }
    override fun accept(t: DataResponse<CreatOrderByAccountInfo>?) {
        val view=presenter?.view
        if (view!=null){
            // Code 200 passes the order to showOrder. Every other code shows the buildApiError
            // message.
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showOrder(t.data)
            }
        }
    }
}
