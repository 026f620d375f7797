/*
 * Requests a course's support test list and sends results and failures to SchoolCourseTestConsumer
 * and SchoolCourseTestErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.SupportTestLoader
import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.ui.base.BasePresenter

class SupportTestListPresenter : BasePresenter<ISchoolCourseTestContract.SchoolCourseTestListView>(),
        ISchoolCourseTestContract.SchoolCourseTestListPresenter {

    /**
     * SchoolCourseTestModelFactory.instance() runs once, on the first request, not at
     * construction.
     */
    private val model: SupportTestLoader by lazy { SchoolCourseTestModelFactory.instance() }

    /**
     * hideLoading6 runs before subscribing. CourseID may be null and is passed through unchanged
     * to fetchSupportTestList.
     */
    override fun getSupportTestList(CourseID: String?) {
        view?.hideLoading6()
        val c = model.fetchSupportTestList(CourseID)
                .subscribe(SchoolCourseTestConsumer(this), SchoolCourseTestErrorConsumer(this))
        // Each call adds another disposable, and nothing here cancels earlier requests.
        addSubscription(c)
    }
}
