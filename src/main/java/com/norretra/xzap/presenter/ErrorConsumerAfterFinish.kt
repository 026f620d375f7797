/*
 * Reports a failed DayPicturePresenter request by toasting handleError's text, then calling
 * showLoading, and is skipped when no view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ErrorConsumerAfterFinish(private val presenter: DayPicturePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(e))
            showLoading()
        }
    }
}
