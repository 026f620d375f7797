package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Error handler for HomeSearchPresenter2 requests. It does nothing without a view.
 */
class OrderErrorConsumer(myPresenter: HomeSearchPresenter2):Consumer<Throwable>{
    var presenter: HomeSearchPresenter2?=null
    init {
        presenter=myPresenter
    }
    override fun accept(t: Throwable?) {
        val view=presenter?.view
        if (view!=null){
            // The loading call comes before the toast in this handler.
            view.showLoading()
            view.showToast(NetErrorMessages.handleError(t!!))
        }
    }
}
