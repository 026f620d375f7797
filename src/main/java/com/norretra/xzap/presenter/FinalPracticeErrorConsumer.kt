/*
 * Shows a thrown final-practice error as a toast built by NetErrorMessages and then hides the
 * loading, both only when the presenter's view is not null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

//错误信息处理

class FinalPracticeErrorConsumer(private val presenter: FinalPracticeAnswerListPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val view = presenter.view
        if (view != null) {
            view.showToast(NetErrorMessages.handleError(throwable))
            presenter.view?.hideLoading()
        }
    }
}
