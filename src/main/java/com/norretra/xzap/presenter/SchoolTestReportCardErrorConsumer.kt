/*
 * On a failed report-card request, toasts the message derived from the throwable and then calls
 * showLoading, if a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class SchoolTestReportCardErrorConsumer<T>(private val presenter: SchoolTestReportCardPresenter)
    : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(t))
            showLoading()
        }
    }
}
