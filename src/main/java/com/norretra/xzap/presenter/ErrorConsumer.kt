package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ErrorConsumer(private val presenter: PractisePresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Skipped entirely when the view is null; otherwise the toast comes first, then
        // hideLoading.
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(error))
            hideLoading()
        }
    }
}
