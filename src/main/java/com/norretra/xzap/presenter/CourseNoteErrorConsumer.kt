/*
 * Reports a failed course-note request to the CoursePresenter's view. showLoading is called first,
 * then handleError turns the throwable into toast text.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CourseNoteErrorConsumer(private val presenter: CoursePresenter) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(t: Throwable) {
        presenter.view?.apply {
            showLoading()
            showToast(NetErrorMessages.handleError(t))
        }
    }
}
