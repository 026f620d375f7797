package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PromoteTopErrorConsumer2(private val presenter: PromoteCodePresenter11) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.run {
            // Unlike most error consumers here, showLoading runs before the toast.
            showLoading()
            showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
