/*
 * When a courseware email send fails, an attached CoursewareSendPresenter view gets a toast of
 * handleError's text, then showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CoursewareSendEmailErrorConsumer(private val presenter: CoursewareSendPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(throwable))
            showLoading()
        }
    }
}
