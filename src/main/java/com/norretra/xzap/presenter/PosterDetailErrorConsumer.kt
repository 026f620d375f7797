/*
 * Error handler for MakePosterPresenter requests. It toasts the text from
 * NetErrorMessages.handleError and then hides loading, but only when a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

//错误信息处理

class PosterDetailErrorConsumer(private val presenter: MakePosterPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val view = presenter.view
        if (view != null) {
            view.showToast(NetErrorMessages.handleError(throwable))
            view.hideLoading()
        }
    }
}
