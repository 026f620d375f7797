/*
 * On a failed advice fetch, shows the view's empty state and toasts the mapped error; nothing
 * happens once the view is gone.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class AdviceFromOthersErrorConsumer(private val presenter: AdviceFromOthersPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.run {
            showEmpty()
            showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
