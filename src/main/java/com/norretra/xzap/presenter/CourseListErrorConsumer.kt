/*
 * Reports a failed course list request on ExcellentCoursePresenter's view as a toast, then calls
 * showLoading; with no view it does nothing.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseListErrorConsumer(val presenter: ExcellentCoursePresenter) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(err))
            showLoading()
        }
    }
}
