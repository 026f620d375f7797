/*
 * Error callback for CommentReplyPresenter. If a view is attached, it toasts the message from
 * NetErrorMessages.handleError and then calls showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CommentReplyErrorConsumer(private val presenter: CommentReplyPresenter) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.view
        view?.let {
            it.showToast(NetErrorMessages.handleError(throwable))
            it.showLoading()
        }
    }
}
