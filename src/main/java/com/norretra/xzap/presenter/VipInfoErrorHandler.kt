/*
 * On a failed VIP-info request, toasts the text from handleError and hides loading, or does
 * nothing if the VipInfoPresenter view is null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 获取VIP信息错误处理器
 */
internal class VipInfoErrorHandler(val presenter: VipInfoPresenter): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(t))
            hideLoading()
        }
    }

}
