package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Handles a thrown school course question error by toasting the NetErrorMessages text and then
 * hiding the loading, only with a view attached.
 */
internal class SchoolCourseErrorConsumer<T>(private val presenter: TeacherTrainQuestionPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.getView()?.let {
            it.showToast(NetErrorMessages.handleError(e))
            it.hideLoading()
        }
    }
}
