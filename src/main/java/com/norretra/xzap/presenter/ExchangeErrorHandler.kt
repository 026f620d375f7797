/*
 * On a failed ExchangeRecordPresenter request, calls showLoading and then shows handleError's
 * message for the throwable as a toast, but only when a view exists.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ExchangeErrorHandler(private val presenter: ExchangeRecordPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getView()?.let { view ->
            view.showLoading()
            view.showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
