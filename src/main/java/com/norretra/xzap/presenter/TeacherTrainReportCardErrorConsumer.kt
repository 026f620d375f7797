/*
 * On a failed report card request, toasts the NetErrorMessages text for the error and then calls
 * showLoading, only while TeacherTrainReportCardPresenter has a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class TeacherTrainReportCardErrorConsumer(private val presenter: TeacherTrainReportCardPresenter) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(it))
            showLoading()
        }
    }
}
