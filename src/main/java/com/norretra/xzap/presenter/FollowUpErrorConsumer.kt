package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Error handler bound to SalesOrderListPresenter, not FollowUpListPresenter. It does nothing without
 * a view.
 */
class FollowUpErrorConsumer(myPresenter: SalesOrderListPresenter):Consumer<Throwable>{
    var presenter: SalesOrderListPresenter?=null
    init {
        presenter = myPresenter
    }

    override fun accept(t: Throwable?) {
        val view=presenter?.view
        if (view!=null){
            // The loading call comes before the toast here.
            view.showLoading()
            view.showToast(NetErrorMessages.handleError(t!!))
        }
    }
}
