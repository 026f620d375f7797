/*
 * Handles a failed exchange-info request by calling showLoading and then toasting the message
 * NetErrorMessages.handleError derives from the throwable; nothing happens if the view is gone.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ExchangeInfoErrorConsumer(private val presenter: ExchangeCodePresenter) :
        Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.apply {
            showLoading()
            showToast(NetErrorMessages.handleError(t))
        }
    }
}
