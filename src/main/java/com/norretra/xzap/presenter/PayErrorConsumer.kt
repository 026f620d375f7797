package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PayErrorConsumer(private val presenter: BalancePayPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.getView()?.let {
            it.showToast(NetErrorMessages.handleError(e))
            // This pairs with showPayStart in BalancePayPresenter.pay, and every thrown error ends here.
            it.showPayFailure()
        }
    }
}
