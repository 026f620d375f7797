/*
 * Shows NetErrorMessages.handleError's text as a toast on FinalPracticePresenter's view and makes
 * no showLoading call, so an error here ends with the toast alone.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class UserErrorConsumer : Consumer<Throwable> {
    
    private val presenter: FinalPracticePresenter
    
    constructor(presenter: FinalPracticePresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(throwable: Throwable) {
        val view = presenter.view
        view?.showToast(NetErrorMessages.handleError(throwable))
    }
}
