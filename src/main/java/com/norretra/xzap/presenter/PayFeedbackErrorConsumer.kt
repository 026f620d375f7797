/*
 * Reports a failed account order request from BuyIntegralOrderPresenter as a toast of
 * handleError's text, if a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PayFeedbackErrorConsumer(private val presenter: BuyIntegralOrderPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(e))
        }
    }
}
