/*
 * Handles a failed request for EssDetailPresenter by toasting the handled error message and then
 * showing the empty-comments state, but only when a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class WxLoginErrorConsumer(private val presenter: EssDetailPresenter) :
        Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(error))
            showEmptyComments()
        }
    }
}
