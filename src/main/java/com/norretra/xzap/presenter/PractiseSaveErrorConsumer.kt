package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PractiseSaveErrorConsumer(private val presenter: PracticePresenter) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(t: Throwable) {
        // Ignored when no view is attached; otherwise a toast from handleError, then hideLoading.
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(t))
            hideLoading()
        }
    }
}
