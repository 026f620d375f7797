/*
 * Turns a failed payment request into a toast of handleError's text, then calls showPayLoading,
 * the same closing call the success consumer makes.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 支付失败时的结果处理器
 */
class SchoolVipPayErrorConsumer(private val presenter: SchoolPayPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(e))
            showPayLoading()
        }
    }
}
