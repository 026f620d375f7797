package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Error handler for CourseSearchPresenter requests. It does nothing without a view.
 */
class OrderErrorConsumer(myPresenter: CourseSearchPresenter):Consumer<Throwable>{
    var presenter: CourseSearchPresenter?=null
    init {
        presenter=myPresenter
    }
    override fun accept(t: Throwable?) {
        val view=presenter?.view
        if (view!=null){
            // The loading ends before the toast in this handler.
            view.hideLoading()
            view.showToast(NetErrorMessages.handleError(t!!))
        }
    }
}
