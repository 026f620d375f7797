/*
 * Handles a failed EssStatusPresenter request by toasting the handleError message when a view is
 * attached; no loading method is called.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class StatusErrorConsumer(private val presenter: EssStatusPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val view = presenter.getView()

        view?.showToast(NetErrorMessages.handleError(t))
    }

}
