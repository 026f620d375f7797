/*
 * On a failed private-letter load, toasts the message derived by NetErrorMessages.handleError and
 * then calls showLoading, in that order, if a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PrivateLetterErrorConsumer(private val presenter: PrivateLetterPresenter) :
        Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(t))
            showLoading()
        }
    }
}
