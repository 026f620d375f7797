package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CourseDetailErrorConsumer(
    private val presenter: GetCourseDetailPresenter
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.view

        // Ends with showLoading, the end call of this presenter, as CourseDetailConsumer does.
        view?.showToast(NetErrorMessages.handleError(throwable))
        view?.showLoading()
    }
}
