/*
 * On a RechargePresenter request error, calls showLoading before showing the toast, the reverse of
 * WXOrderConsumer's order; with no view it does nothing.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class WXOrderErrorConsumer(val presenter: RechargePresenter) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        presenter.view?.run {
            showLoading()
            showToast(NetErrorMessages.handleError(err))
        }
    }
}
