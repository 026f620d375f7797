/*
 * For SignStatePresenter request failures, hides loading and then toasts the text from
 * handleError; this is skipped when the view is null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 网络请求错误控制器
 */
internal class SupportErrorHandler(val presenter: SignStatePresenter): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.run {
            hideLoading()
            showToast(NetErrorMessages.handleError(t))
        }
    }

}
