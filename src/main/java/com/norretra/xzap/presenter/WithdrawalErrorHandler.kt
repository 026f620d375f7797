/*
 * On a failed PromoteCodePagePresenter request, calls showLoading on the view and then toasts
 * handleError's message; nothing happens when no view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class WithdrawalErrorHandler(private val presenter: PromoteCodePagePresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getView()?.let { view ->
            view.showLoading()
            view.showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
