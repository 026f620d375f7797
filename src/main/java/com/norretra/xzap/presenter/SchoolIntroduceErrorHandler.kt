/*
 * Reports a failed SchoolIntroducePresenter request as a toast of handleError's message, followed
 * by showLoading, provided the presenter still has a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolIntroduceErrorHandler<T>(private val presenter: SchoolIntroducePresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getView()?.let { view ->
            view.showToast(NetErrorMessages.handleError(throwable))
            view.showLoading()
        }
    }
}
