package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CourseDetailErrorConsumer(
    private val presenter: GetCourseDetailPresenter
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.view

        // Only a toast here; no loading call follows, unlike the other error consumers.
        view?.showToast(NetErrorMessages.handleError(throwable))
    }
}
