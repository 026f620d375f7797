/*
 * On a failed top-promoter request, calls showLoading and then toasts the NetErrorMessages text,
 * only while PromotePersonTopPresenter still has a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PromoteTopErrorConsumer(private val presenter: PromotePersonTopPresenter) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        presenter.view?.run {
            showLoading()
            showToast(NetErrorMessages.handleError(it))
        }
    }
}
