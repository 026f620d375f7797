/*
 * Error callback for SharePresenter's score request: calls showLoading first, then toasts the
 * message NetErrorMessages builds from the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ScoreErrorConsumer(
        private val presenter: SharePresenter
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.apply {
            showLoading()

            showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
