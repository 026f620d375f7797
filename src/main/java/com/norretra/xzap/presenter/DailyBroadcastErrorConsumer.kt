/*
 * On a failure, calls showLoading and then shows NetErrorMessages.handleError's text as a toast on
 * DailyBroadcastPresenter's view. If the view is null, neither call happens.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class DailyBroadcastErrorConsumer : Consumer<Throwable> {
    
    private val presenter: DailyBroadcastPresenter
    
    constructor(presenter: DailyBroadcastPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(throwable: Throwable) {
        run {
            val view = presenter.view
            if (view != null) {
                view.showLoading()
                view.showToast(NetErrorMessages.handleError(throwable))
            }
        }
    }
}
