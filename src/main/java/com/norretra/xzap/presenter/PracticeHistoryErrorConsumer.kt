package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PracticeHistoryErrorConsumer(private val presenter: ReviewHistoryPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // No view, no effect; otherwise toast the mapped error, then hideLoading.
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(throwable))
            hideLoading()
        }
    }
}
