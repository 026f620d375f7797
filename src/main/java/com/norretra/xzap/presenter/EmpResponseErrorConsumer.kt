/*
 * Error callback for ReserveLivePresenter's reservation request: toasts the throwable's message
 * from NetErrorMessages, then calls onReserveFinished like the success consumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EmpResponseErrorConsumer(private val presenter: ReserveLivePresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(throwable))

            onReserveFinished()
        }
    }
}
