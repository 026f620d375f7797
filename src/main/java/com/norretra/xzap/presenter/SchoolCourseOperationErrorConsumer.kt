/*
 * When a school-course operation fails, an attached SchoolCourseOperationPresenter view gets a
 * toast of handleError's text, then showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolCourseOperationErrorConsumer(private val presenter: SchoolCourseOperationPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(error))
            showLoading()
        }
    }

}
