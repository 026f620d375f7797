/*
 * Handles the error side of the SchemePackagePresenter courseware request: calls showLoading
 * first, then toasts the message handleError derives from the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CoursewareErrorHandler(val presenter: SchemePackagePresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getView()?.let { view ->
            view.showLoading()
            view.showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
