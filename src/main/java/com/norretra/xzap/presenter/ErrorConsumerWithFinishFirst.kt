/*
 * Handles a failed FollowUpListPresenter request by calling showLoading, then toasting
 * handleError's message, and is skipped if there is no view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ErrorConsumerWithFinishFirst(private val presenter: FollowUpListPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.view?.apply {
            showLoading()
            showToast(NetErrorMessages.handleError(e))
        }
    }
}
