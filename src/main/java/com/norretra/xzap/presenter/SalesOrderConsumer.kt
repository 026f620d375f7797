/*
 * Chooses a view call from the response code. Code 200 passes the sales order list to
 * showSalesOrders, and any other code shows the message built by NetErrorMessages.buildApiError as
 * a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SalesOrderListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Handles the sales order list for SalesOrderListPresenter. It is skipped when the presenter has no
 * view.
 */
class SalesOrderConsumer(myPresenter: SalesOrderListPresenter):Consumer<DataResponse<List<SalesOrderListInfo>>>{
    /**
     * Assigned once in init, and read on each accept so that the view attached at delivery time is
     * the one used.
     */
    var presenter: SalesOrderListPresenter?=null
    init {
        presenter=myPresenter
    }
    override fun accept(t: DataResponse<List<SalesOrderListInfo>>?) {
        val view=presenter?.view
        if (view!=null){
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showSalesOrders(t.data)
            }
            // This runs after either branch, so success and API errors both end with showLoading.
            view.showLoading()
        }
    }
}
