package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Error handler bound to PromoteCodePresenter5, not PromoteCodePresenter6. It does nothing without
 * a view.
 */
class FollowUpErrorConsumer(myPresenter: PromoteCodePresenter5):Consumer<Throwable>{
    var presenter: PromoteCodePresenter5?=null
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
