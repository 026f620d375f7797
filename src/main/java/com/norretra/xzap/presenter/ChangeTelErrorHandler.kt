/*
 * On a failed ChangeTelPresenter request, calls showLoading on the view and then toasts the
 * message handleError builds; without an attached view nothing happens.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ChangeTelErrorHandler(private val presenter: ChangeTelPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getView()?.let { view ->
            view.showLoading()
            view.showToast(NetErrorMessages.handleError(throwable))
        }
    }

}
