package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PosterErrorConsumer(private val presenter: MakePosterListPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // No-op without a view; otherwise toast first, then hideLoading.
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(throwable))
            hideLoading()
        }
    }
}
