/*
 * On a failure for ExchangeCodeActivatePresenter, calls showLoading and then shows
 * NetErrorMessages.handleError's text as a toast. A null view means neither call is made.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class SchemeErrorConsumer : Consumer<Throwable> {
    private val presenter: ExchangeCodeActivatePresenter
    
    constructor(presenter: ExchangeCodeActivatePresenter) : super() {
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
