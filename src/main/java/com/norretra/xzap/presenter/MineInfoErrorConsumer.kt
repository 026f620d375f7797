package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class MineInfoErrorConsumer(
    private val presenter: WxLoginPresenter
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.view

        // Skipped when the presenter has no view; toast first, then hideLoading.
        view?.let {
            it.showToast(NetErrorMessages.handleError(throwable))
            it.hideLoading()
        }
    }
}
