/*
 * Loads one page of the course list through the lazily created CourseApi, routing results to
 * StarCourseConsumer and failures to StarCourseErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CourseApi
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.ui.base.BasePresenter

class CourseListPresenter : BasePresenter<CourseContract.StartCourseListView>(),
        CourseContract.StartCourseListPresenter {

    private val model: CourseApi by lazy { StarCourseModelFactory.createInstance() }

    override fun loadStartCourseList(pageIndex: String?, pageSize: String?) {
        // Only the first page triggers hideLoading, and the test compares strings, so "2" or a
        // null pageIndex skips it and goes straight to the request.
        if (pageIndex == "1") {
            view?.hideLoading()
        }
        val c = model.getStarCourseList2(pageIndex, pageSize)
                .subscribe(StarCourseConsumer(this), StarCourseErrorConsumer(this))
        addSubscription(c)
    }
}
