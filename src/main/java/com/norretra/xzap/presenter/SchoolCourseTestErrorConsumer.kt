/*
 * Shows a toast for a failed course test request on SupportTestListPresenter's view, then calls
 * showLoading3; with no view it does nothing.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolCourseTestErrorConsumer(val presenter: SupportTestListPresenter) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(err))
            showLoading3()
        }
    }
}
