/*
 * Toasts the text from handleError when a BuyScorePresenter request fails and the view is present;
 * the loading state is left unchanged.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 积分购买规则错误处理器
 */
internal class EssDetailErrorHandler(val presenter: BuyScorePresenter): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(t))
        }
    }

}
