/*
 * Turns a failure Throwable into a toast on AliyunSecurityPresenter's view through
 * NetErrorMessages.handleError. With a null view the error is dropped, and no loading call is
 * made.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class AliyunSecurityErrorConsumer : Consumer<Throwable> {
    
    private val presenter: AliyunSecurityPresenter
    
    constructor(presenter: AliyunSecurityPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(throwable: Throwable) {
        run {
            val view = presenter.view
            view?.showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
