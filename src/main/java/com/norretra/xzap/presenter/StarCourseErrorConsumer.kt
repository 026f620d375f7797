/*
 * Shows a toast for a failed star course request on CourseListPresenter's view, then calls
 * showLoading; with no view it does nothing.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class StarCourseErrorConsumer(val presenter: CourseListPresenter) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(err))
            showLoading()
        }
    }
}
