package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ProgrammeErrorConsumer(private val presenter: ProgrammeListPresenter) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // No-op once the view is null; hideLoading runs before the toast.
        presenter.view?.run {
            hideLoading()
            showToast(NetErrorMessages.handleError(it))
        }
    }
}
