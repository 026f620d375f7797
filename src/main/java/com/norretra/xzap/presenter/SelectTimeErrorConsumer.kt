/*
 * On a failed time-options request, toasts the mapped error and then calls showLoading, but only
 * while EmployeeSelectTimePresenter has a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SelectTimeErrorConsumer(private val presenter: EmployeeSelectTimePresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(throwable))
            showLoading()
        }
    }
}
