/*
 * For SelfTestPresenter, a failure becomes a toast of NetErrorMessages.handleError's text followed
 * by showLoading. The let block skips both when the view is null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ReportCardErrorConsumer : Consumer<Throwable> {
    private val presenter: SelfTestPresenter
    
    constructor(presenter: SelfTestPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(t: Throwable) {
        presenter.view?.let { view ->
            view.showToast(NetErrorMessages.handleError(t))
            view.showLoading()
            return
        }
    }
}
