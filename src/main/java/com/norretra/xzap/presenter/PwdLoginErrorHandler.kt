package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 密码登录错误处理器
 */
internal class PwdLoginErrorHandler(val presenter: PwdLoginPresenter): Consumer<Throwable> {
    /**
     * Hides loading first, then shows the text from handleError; skipped when the view is gone.
     */
    override fun accept(t: Throwable) {
        presenter.view?.run {
            hideLoading()
            showToast(NetErrorMessages.handleError(t))
        }
    }

}
