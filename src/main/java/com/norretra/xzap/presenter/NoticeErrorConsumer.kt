/*
 * On a failed request from LiveDetailPresenter, toasts the mapped error and then calls
 * showLoading, provided a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class NoticeErrorConsumer(private val presenter: LiveDetailPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(throwable))
            showLoading()
        }
    }
}
