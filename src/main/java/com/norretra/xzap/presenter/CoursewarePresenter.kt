/*
 * Loads one page of courseware for a scheme from CoursewareLoader. Results go to
 * CoursewareListConsumer and failures go to ErrorConsumerWithFinish, and the subscription is
 * registered through addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CoursewareLoader
import com.norretra.xzap.mvp.contract.SchemePackageContract.CoursewareListPresenter
import com.norretra.xzap.mvp.contract.SchemePackageContract.CoursewareListView
import com.norretra.xzap.ui.base.BasePresenter

class CoursewarePresenter : BasePresenter<CoursewareListView>(), CoursewareListPresenter {
    
    /**
     * CoursewareLoaderFactory.INSTANCE builds the loader once, on first access.
     */
    private val model: CoursewareLoader by lazy(initializer = CoursewareLoaderFactory.INSTANCE)
    
    override fun getCoursewareList(schemeId: String?, pageIndex: String, pageSize: String) {
        // Only the first page calls hideLoading: a pageIndex of "1" triggers it and "2" does not,
        // so later pages load without that call.
        if ("1" == pageIndex) {
            view?.hideLoading()
        }
        addSubscription(model.fetchCoursewareList(schemeId, pageIndex, pageSize)
                .subscribe(CoursewareListConsumer<Any>(this), ErrorConsumerWithFinish(this)))
    }
}
