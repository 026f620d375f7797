/*
 * On a failed teacher-info request, toasts the NetErrorMessages text for the error and then calls
 * showLoading, if TeacherInfoPresenter has a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class TeacherInfoErrorConsumer(private val presenter: TeacherInfoPresenter) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(t))
            showLoading()
        }
    }
}
