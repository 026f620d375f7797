/*
 * Handles a failed stream for PwdLoginPresenter: reads the view, which may be null, calls
 * showLoading, then toasts the text NetErrorMessages.handleError derives from the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EmpErrorConsumer(private val presenter: PwdLoginPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val view = presenter.getView()
        view?.showLoading()
        view?.showToast(NetErrorMessages.handleError(t))
    }
}
