/*
 * On a failed bank-list request, calls showLoading first and then toasts the message derived from
 * the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PromoteBankErrorConsumer(private val presenter: PromoteCodeSubmitPresenter)
    : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.apply {
            showLoading()
            showToast(NetErrorMessages.handleError(t))
        }
    }
}
