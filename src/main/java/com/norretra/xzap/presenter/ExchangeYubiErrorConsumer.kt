/*
 * Shows a thrown error from the commission and Yubi request as a toast built by NetErrorMessages,
 * while a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ExchangeYubiErrorConsumer(private val presenter: CommissionAndYubiPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.getView()?.showToast(NetErrorMessages.handleError(e))
    }
}
