/*
 * Error callback for UnbindBankCardPresenter: it tells the view the save failed, then toasts the
 * message NetErrorMessages derives from the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PromoteCodeErrorConsumer(private val presenter: UnbindBankCardPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.apply {
            showSaveFailure()

            showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
