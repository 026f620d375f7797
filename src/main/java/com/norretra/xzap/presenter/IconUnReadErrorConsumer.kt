/*
 * On a failed unread-icon request, this only toasts the message derived from the throwable and
 * calls no loading method.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class IconUnReadErrorConsumer(private val presenter: IconUnReadPresenter) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(t))
        }
    }
}
