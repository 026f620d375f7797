/*
 * Handles errors for TeacherTrainCoursePresenter requests. If a view is attached, it shows the
 * NetErrorMessages text for the throwable and then calls showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class TeacherTrainErrorConsumer(private val presenter : TeacherTrainCoursePresenter) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(throwable))
            showLoading()
        }
    }
}
