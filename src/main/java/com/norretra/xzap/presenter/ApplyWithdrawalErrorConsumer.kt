/*
 * Handles a failed withdrawal request by turning the throwable into toast text with handleError
 * and showing it on any attached view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ApplyWithdrawalErrorConsumer(private val presenter: PromoteCodePresenter) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(t: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(t))
            showLoading()
        }
    }
}
