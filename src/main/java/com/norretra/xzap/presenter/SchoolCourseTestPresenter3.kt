package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.ui.base.BasePresenter

class SchoolCourseTestPresenter3 : BasePresenter<ISchoolCourseTestContract.SchoolCourseTestReportCardView>(),
    ISchoolCourseTestContract.SchoolCourseTestReportCardPresenter {
    private val model by lazy(SchoolCourseTestModelFactory.instance)

    /**
     * testUuid may be null and goes to the model unchecked.
     */
    override fun loadReportCard(testUuid: String?) {
        // On failure, SchoolCourseTestErrorConsumer2 follows this call with showLoading.
        view?.hideLoading()
        model.fetchSchoolTestReportCard(testUuid).subscribe(ReportCardConsumer(this),
            SchoolCourseTestErrorConsumer2<Any>(this)).also { addSubscription(it) }
    }

}
