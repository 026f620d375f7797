/*
 * On a failed request from PromoteTopPresenter, calls showLoading and then toasts the mapped
 * error, skipping both when no view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CommissionRankingErrorConsumer(private val presenter: PromoteTopPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.run {
            showLoading()
            showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
