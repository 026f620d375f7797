/*
 * Handles a failed comment-list request for CourseCommentPresenter: it toasts the NetErrorMessages
 * text for the throwable, then calls showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CommentListErrorConsumer(private val presenter: CourseCommentPresenter) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // Does nothing once the presenter has no view.
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(it))
            showLoading()
        }
    }
}
