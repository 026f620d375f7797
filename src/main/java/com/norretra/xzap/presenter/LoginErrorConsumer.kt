/*
 * On a login failure, calls showLoading before toasting the handleError message, the reverse of
 * the success consumers' order; a null view skips both.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class LoginErrorConsumer(
    private val presenter: PwdLoginPresenter
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.view
        view?.run {
            showLoading()
            showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
