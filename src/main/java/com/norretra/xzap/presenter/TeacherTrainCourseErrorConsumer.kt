/*
 * On a failed teacher-training list request, calls showLoading first and then toasts the mapped
 * error, skipping both without a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class TeacherTrainCourseErrorConsumer(private val presenter: TeacherTrainListPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.run {
            showLoading()
            showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
