/*
 * Fetches courseware detail: after hideLoading, SchemePackageModel's request is subscribed with
 * CoursewareDetailConsumer and CoursewareErrorHandler, and the subscription is registered through
 * addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SchemePackageContract
import com.norretra.xzap.mvp.model.SchemePackageModel
import com.norretra.xzap.ui.base.BasePresenter

class SchemePackagePresenter : BasePresenter<SchemePackageContract.CoursewareDetailView>(), SchemePackageContract.CoursewareDetailPresenter {
    private val modelLazy by lazy { SchemePackageModel() }
    /**
     * A null coursewareId is forwarded to the model unchanged.
     */
    override fun getCoursewareDetail(coursewareId: String?) {
        mView?.hideLoading()
        val subscribe = modelLazy.fetchCoursewareDetail(coursewareId)
                .subscribe(CoursewareDetailConsumer(this), CoursewareErrorHandler(this))
        addSubscription(subscribe)
    }
}
