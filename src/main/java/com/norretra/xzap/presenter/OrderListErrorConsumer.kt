package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class OrderListErrorConsumer(private val presenter: TeacherTrainTestSavePresenter) : Consumer<Throwable> {
    /**
     * The toast comes first, then hideLoading, matching the success consumer's final call.
     */
    override fun accept(e: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(e))
            hideLoading()
        }
    }
}
