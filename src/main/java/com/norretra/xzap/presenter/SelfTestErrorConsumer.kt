package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Handles a thrown self-test answer error by toasting the NetErrorMessages text and then calling
 * showLoading, only with a view attached.
 */
internal class SelfTestErrorConsumer<T>(private val presenter: SelfTestAnswerPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.getView()?.let {
            it.showToast(NetErrorMessages.handleError(e))
            it.showLoading()
        }
    }
}
