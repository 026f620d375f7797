/*
 * Reports a failed active-share request to the attached view as a toast built by NetErrorMessages,
 * then ends its loading; a detached view gets nothing.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ActiveErrorConsumer(private val presenter: ActivePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.getView()?.let {
            it.showToast(NetErrorMessages.handleError(e))
            it.hideLoading()
        }
    }
}
