/*
 * On a failure for GetLearnRankPresenter, shows NetErrorMessages.handleError's text as a toast and
 * then calls showLoading. This order is the reverse of DailyBroadcastErrorConsumer, which calls
 * showLoading first.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class LearnRankErrorConsumer : Consumer<Throwable> {
    
    private val presenter: GetLearnRankPresenter
    
    constructor(presenter: GetLearnRankPresenter) : super() {
        this.presenter = presenter
    }
    
    
    override fun accept(throwable: Throwable) {
        run {
            val view = presenter.view
            if (view != null) {
                view.showToast(NetErrorMessages.handleError(throwable))
                view.showLoading()
            }
        }
    }
}
