/*
 * On a failed sign-state request, toasts the text from handleError and hides loading; it does
 * nothing when the GotoSignPresenter view is null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 签到错误控制器
 */
internal class GotoSignErrorHandler(val presenter: GotoSignPresenter): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(t))
            hideLoading()
        }
    }

}
