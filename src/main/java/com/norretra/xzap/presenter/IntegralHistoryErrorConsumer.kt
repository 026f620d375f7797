package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class IntegralHistoryErrorConsumer(private val presenter: IntegralDetailPresenter) : Consumer<Throwable> {
    /**
     * Failures of the history request end here with a toast, then loading ends.
     */
    override fun accept(throwable: Throwable) {
        val view = presenter.view
        if (view != null) {
            view.showToast(NetErrorMessages.handleError(throwable))
            view.showLoading()
        }
    }
}
