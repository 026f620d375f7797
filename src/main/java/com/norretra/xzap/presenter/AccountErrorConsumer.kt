/*
 * Handles a failed request for SendEmailPresenter: if a view is attached, it calls showLoading,
 * then toasts the message NetErrorMessages derives from the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class AccountErrorConsumer(private val presenter: SendEmailPresenter)
    : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.apply {
            showLoading()
            showToast(NetErrorMessages.handleError(t))
        }
    }
}
