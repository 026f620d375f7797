/*
 * When a request from SchoolCourseIntroducePresenter fails, toasts the mapped error message and
 * then calls showLoading; without an attached view nothing happens.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolCourseIntroduceErrorConsumer(private val presenter: SchoolCourseIntroducePresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(throwable))
            showLoading()
        }
    }
}
