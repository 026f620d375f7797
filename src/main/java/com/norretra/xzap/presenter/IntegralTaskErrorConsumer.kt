/*
 * Handles a thrown integral-task error by ending the view's loading first and then showing the
 * NetErrorMessages text as a toast; skipped without a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class IntegralTaskErrorConsumer(private val presenter: IntegralTaskPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.getView()?.let {
            it.hideLoading()
            it.showToast(NetErrorMessages.handleError(e))
        }
    }
}
