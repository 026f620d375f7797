/*
 * Handles errors for CoursewareImagesPresenter requests. If a view is attached, it calls
 * showLoading first and then shows the NetErrorMessages text for the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CoursewareImgsErrorConsumer(private val presenter: CoursewareImagesPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.apply {
            showLoading()
            showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
