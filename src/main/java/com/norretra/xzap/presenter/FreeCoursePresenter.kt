/*
 * Loads one page of free courses from CourseModel.getFreeCourseList2. Results go to
 * FreeCourseListConsumer and errors to CompanyInfoErrorConsumer, with page and pageSize passed
 * through unchanged.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.model.CourseModel
import com.norretra.xzap.ui.base.BasePresenter

class FreeCoursePresenter : BasePresenter<CourseContract.FreeCourseListView>(), CourseContract.FreeCourseListPresenter {
    private val model by lazy { CourseModel() }
    override fun getFreeCourseList(page: String?, pageSize: String?) {
        // hideLoading runs only when page is "1"; a page of "2" or null skips it and just sends
        // the request.
        if (page == "1") {
            view?.hideLoading()
        }
        val disposable = model.getFreeCourseList2(page, pageSize)
                .subscribe(
                        FreeCourseListConsumer(this),
                        CompanyInfoErrorConsumer(this)
                )
        addSubscription(disposable)
    }

}
