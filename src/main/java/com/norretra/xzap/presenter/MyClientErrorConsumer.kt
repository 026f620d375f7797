package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class MyClientErrorConsumer(private val presenter: MyClientPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The loading ends before the toast, and both are skipped when the view is
        // detached.
        presenter.getView()?.let {
            it.hideLoading()
            it.showToast(NetErrorMessages.handleError(e))
        }
    }
}
