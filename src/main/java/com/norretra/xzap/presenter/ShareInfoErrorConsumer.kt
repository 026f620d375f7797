/*
 * Handles a failed SharePresenter share request: when a view is attached, calls showLoading, then
 * toasts the message handleError builds from the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ShareInfoErrorConsumer(private val presenter: SharePresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val view = presenter.getView()
        view?.showLoading()
        view?.showToast(NetErrorMessages.handleError(t))
    }

}
