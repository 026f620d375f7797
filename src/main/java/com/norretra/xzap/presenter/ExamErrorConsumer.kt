/*
 * Turns a failed request into a toast on ChooseCategoryPresenter's view; unlike the other error
 * consumers here, it makes no loading call.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ExamErrorConsumer(val presenter: ChooseCategoryPresenter) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(err))
        }
    }
}
