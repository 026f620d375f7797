/*
 * Turns a failed password-change request into a toast whose text comes from
 * NetErrorMessages.handleError, and only while the presenter still has a view attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ChangePwdErrorConsumer(private val presenter: ChangePwdPresenter) :
        Consumer<Throwable> {
    override fun accept(t: Throwable) {
        presenter.view?.apply { showToast(NetErrorMessages.handleError(t)) }
    }
}
