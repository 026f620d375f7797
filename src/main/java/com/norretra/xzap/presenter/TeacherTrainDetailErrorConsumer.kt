/*
 * Module-internal error handler for TeacherTrainDetailPresenter. It toasts the handleError
 * message, then calls showLoading, and does nothing without a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class TeacherTrainDetailErrorConsumer(private val presenter: TeacherTrainDetailPresenter) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.view
        view?.let {
            it.showToast(NetErrorMessages.handleError(throwable))
            it.showLoading()
        }
    }
}
