/*
 * Handles a failed HomeSchoolCoursePresenter request by toasting the message handleError builds
 * from the throwable and then calling showLoading, if a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

// home-school
internal class HomeSchoolErrorHandler(private val presenter: HomeSchoolCoursePresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getView()?.let { view ->
            view.showToast(NetErrorMessages.handleError(throwable))
            view.showLoading()
        }
    }
}
