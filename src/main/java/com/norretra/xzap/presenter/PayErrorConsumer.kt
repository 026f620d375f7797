package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PayErrorConsumer(private val presenter: PayPresenter3) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.getView()?.let {
            it.showToast(NetErrorMessages.handleError(e))
            // This pairs with showPayStart in PayPresenter3.pay, and every thrown error ends here.
            it.showPayFailure()
        }
    }
}
