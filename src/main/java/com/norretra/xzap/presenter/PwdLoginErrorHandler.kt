package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 密码登录错误处理器
 */
internal class PwdLoginErrorHandler(val presenter: PwdLoginPresenter): Consumer<Throwable> {
    /**
     * Ends loading first (showLoading, as the other consumers of this presenter end), then shows the
     * text from handleError; skipped when the view is gone.
     */
    override fun accept(t: Throwable) {
        presenter.view?.run {
            showLoading()
            showToast(NetErrorMessages.handleError(t))
        }
    }

}
