/*
 * Handles a failed company-info update: shows the text from handleError as a toast and hides
 * loading, doing nothing once the presenter's view is null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 企业信息错误处理器
 */
internal class CompanyInfoErrorHandler(val presenter: CompanyInfoPresenter): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.run {
            showToast(NetErrorMessages.handleError(t))
            hideLoading()
        }
    }

}
