/*
 * Runs a paged course search by keyword, school and subject; MyCourseListConsumer receives the
 * results and OrderErrorConsumer the failures, and the model is built on first use by
 * HomeSearchModelFactory.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.HomeSearchModel
import com.norretra.xzap.mvp.contract.HomeSearchContract
import com.norretra.xzap.ui.base.BasePresenter

class CourseSearchPresenter : BasePresenter<HomeSearchContract.SearchCourseView>(), HomeSearchContract.SearchCoursePresenter {

    private val model: HomeSearchModel by lazy(HomeSearchModelFactory)

    override fun getSearchResult(keyword: String?, schoolId: String?, subjectId: String?, pageNo: String?, pageSize: String?) {
        // The check compares strings, so only pageNo "1" calls hideLoading, while "2" or null
        // skips it.
        if (pageNo == "1") view?.hideLoading()
        val disposable = model.fetchSearchResult(keyword, schoolId, subjectId, pageNo, pageSize)
                .subscribe(MyCourseListConsumer(this),
                        OrderErrorConsumer(this))
        addSubscription(disposable)
    }
}
