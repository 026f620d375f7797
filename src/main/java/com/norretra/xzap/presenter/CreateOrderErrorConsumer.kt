/*
 * Shows a toast for a failed order creation on PayPresenter's view, then calls showLoading, the
 * same last step as CreateOrderConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CreateOrderErrorConsumer(val presenter: PayPresenter) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(err))
            showLoading()
        }
    }
}
