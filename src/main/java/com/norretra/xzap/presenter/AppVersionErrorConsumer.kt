/*
 * Turns a failed app-version request into a toast carrying the message from
 * NetErrorMessages.handleError. Nothing is shown when the presenter's view is null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class AppVersionErrorConsumer(private val presenter: AppInfoPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(error))
        }
    }
}
