/*
 * On a HomePresenter request error, calls showLoading first and then shows the error as a toast;
 * nothing happens without a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class HomeErrorConsumer(val presenter: HomePresenter) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        presenter.view?.run {
            showLoading()
            showToast(NetErrorMessages.handleError(err))
        }
    }
}
