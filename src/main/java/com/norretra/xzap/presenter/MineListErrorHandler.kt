/*
 * On a failed PerfectInfoPresenter request, toasts the handleError message for the throwable; with
 * no view attached it does nothing.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class MineListErrorHandler(private val presenter: PerfectInfoPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getView()?.let { view -> view.showToast(NetErrorMessages.handleError(throwable)) }
    }
}
