/*
 * Loads a page of excellent courses: each call sends page and type to getExcellentCourseList2 and
 * routes the result to ExcellentCourseConsumer or CourseListErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.model.CourseModel
import com.norretra.xzap.ui.base.BasePresenter

class ExcellentCoursePresenter : BasePresenter<CourseContract.ExcellentCourseListView>(),
    CourseContract.ExcellentCourseListPresenter {
    private val modelDelegate = lazy(ExcellentCourseModelFactory.instance)

    private val model: CourseModel by modelDelegate
    override fun getExcellentCourseList(page: String?, type: String?) {
        // Only the first page triggers this view call: page "1" does, while page "2" or null skips
        // straight to the request.
        if (page == "1") view?.hideLoading()
        val disposable = model.getExcellentCourseList2(page, type)
            .subscribe(
                ExcellentCourseConsumer(this),
                CourseListErrorConsumer(this)
            )
        addSubscription(disposable)
    }
}
