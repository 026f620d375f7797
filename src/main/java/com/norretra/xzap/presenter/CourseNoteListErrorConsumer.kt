/*
 * When a course-note list request fails, an attached CoursePresenter view gets showLoading and a
 * toast of handleError's text.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseNoteListErrorConsumer(private val presenter: CoursePresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.view?.apply {
            showLoading()
            showToast(NetErrorMessages.handleError(error))
        }
    }
}
