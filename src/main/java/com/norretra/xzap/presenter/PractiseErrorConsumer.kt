/*
 * Handles a failed CourseCommentSubmitPresenter request: when a view is attached, it toasts the
 * handleError message first and then calls showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PractiseErrorConsumer(private val presenter: CourseCommentSubmitPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val view = presenter.getView()
        if (view != null) {
            view.showToast(NetErrorMessages.handleError(t))
            view.showLoading()
        }
    }

}
