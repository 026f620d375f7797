/*
 * On a failed TeacherTrainChapterPresenter chapter request, toasts the handleError message for the
 * throwable and then calls showLoading, when a view is present.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolChapterErrorHandler<T>(private val presenter: TeacherTrainChapterPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getView()?.let { view ->
            view.showToast(NetErrorMessages.handleError(throwable))
            view.showLoading()
        }
    }
}
