/*
 * When the evaluation submit fails, toasts the handleError message, calls showCommitFailure, then
 * calls showLoading2. A null view skips all three.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PreciseAnswerErrorConsumer(
    private val presenter: PreciseAnswerPresenter
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.view

        view?.let {
            it.showToast(NetErrorMessages.handleError(throwable))
            it.showCommitFailure()
            it.showLoading2()
        }
    }
}
