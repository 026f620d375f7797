/*
 * Loads a test's report card by testUuid through a lazily created SchoolCourseTestModel, with
 * ReportCardConsumer handling results and SchoolTestReportCardErrorConsumer handling errors.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.ui.base.BasePresenter

class SchoolTestReportCardPresenter : BasePresenter<ISchoolCourseTestContract.SchoolCourseTestReportCardView>(),
    ISchoolCourseTestContract.SchoolCourseTestReportCardPresenter {
    private val model by lazy(SchoolCourseTestModelFactory.instance)

    override fun loadReportCard(testUuid: String?) {
        // On failure, SchoolTestReportCardErrorConsumer follows this call with showLoading.
        view?.hideLoading()
        // testUuid may be null and is forwarded as is, and the Disposable goes to addSubscription.
        model.fetchSchoolTestReportCard(testUuid).subscribe(ReportCardConsumer(this),
            SchoolTestReportCardErrorConsumer<Any>(this)).also { addSubscription(it) }
    }

}
