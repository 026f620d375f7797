/*
 * On a failed join request, calls showLoading first and then toasts the message that
 * NetErrorMessages derives from the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class EmpInfoErrorConsumer(private val presenter: SuperVipJoinPresenter)
    : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        presenter.view?.apply {
            showLoading()
            showToast(NetErrorMessages.handleError(t))
        }
    }

}
