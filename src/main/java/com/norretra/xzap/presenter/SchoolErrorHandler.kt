/*
 * For MinePractisePresenter request failures, hides loading first and then toasts the text from
 * handleError; nothing happens without a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 网络请求错误控制器
 */
internal class SchoolErrorHandler(val presenter: MinePractisePresenter): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.run {
            hideLoading()
            showToast(NetErrorMessages.handleError(t))
        }
    }

}
