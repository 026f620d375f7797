package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class EssDetailErrorConsumer(
    private val presenter: EssCommentSubmitPresenter
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.view

        // No view, no effect; on failure onCommitEnd is called after the toast.
        view?.let {
            it.showToast(NetErrorMessages.handleError(throwable))
            it.onCommitEnd()
        }
    }
}
