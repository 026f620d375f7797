/*
 * Fetches a course preview by courseId through a lazily created CoursePreviewLoader, calling
 * hideLoading before the request starts. SchoolCoursePreviewConsumer receives the result, and
 * SchoolCoursePreviewErrorConsumer toasts the error and calls showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CoursePreviewLoader
import com.norretra.xzap.mvp.contract.SchoolCoursePreviewContract
import com.norretra.xzap.ui.base.BasePresenter

class SchoolCoursePreviewPresenter : BasePresenter<SchoolCoursePreviewContract.SchoolCoursePreviewView>(), SchoolCoursePreviewContract.SchoolCoursePreviewPresenter {

    private val schoolCoursePreviewModel by lazy {
        CoursePreviewLoader()
    }

    override fun getCoursePreview(courseId: String?) {
        view?.hideLoading()
        val subscribe = schoolCoursePreviewModel.fetchCoursePreview(courseId)
            .subscribe(
                SchoolCoursePreviewConsumer(this),
                SchoolCoursePreviewErrorConsumer(this)
            )
        addSubscription(subscribe)
    }
}
