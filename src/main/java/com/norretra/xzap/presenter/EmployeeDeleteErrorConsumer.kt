/*
 * On a failed employee delete, toasts the NetErrorMessages text for the error if a view is
 * attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EmployeeDeleteErrorConsumer(private val presenter: EmployeeDeletePresenter) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        presenter.view?.showToast(NetErrorMessages.handleError(t))

    }
}
