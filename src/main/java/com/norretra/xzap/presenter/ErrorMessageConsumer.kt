/*
 * Error handler for CourseAudioPresenter requests. If a view is still attached, it hides loading
 * and toasts the text from NetErrorMessages.handleError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

//错误信息

class ErrorMessageConsumer(private val presenter: CourseAudioPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val view = presenter.view
        // With no attached view the throwable is dropped and nothing is shown.
        if (view != null) {
            view.hideLoading()
            view.showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
