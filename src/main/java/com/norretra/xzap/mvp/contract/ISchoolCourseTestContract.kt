/*
 * Groups three view and presenter pairs for school course tests: listing the tests of a course,
 * saving an answer and loading the report card of a test. Every presenter argument here is a
 * nullable String.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.bean.SupportTestAnswerLists
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISchoolCourseTestContract {


    interface SchoolCourseTestListView: IBaseView {
        fun showTestList(result : List<SchoolCourseTestListInfo>)
        /**
         * The list view declares showLoading3 and hideLoading6 on top of what it inherits from
         * IBaseView.
         */
        fun showLoading3()
        fun hideLoading6()
    }

    interface SchoolCourseTestListPresenter: IBasePresenter<SchoolCourseTestListView> {
        fun getSupportTestList(courseId: String?)
    }

    interface SchoolCourseTestSaveView: IBaseView {
        fun showSupportTestAnswers(result: List<SupportTestAnswerLists>)
    }

    interface SchoolCourseTestSavePresenter: IBasePresenter<SchoolCourseTestSaveView> {
        /**
         * Saves one answer String per test, while the matching view receives a list of
         * SupportTestAnswerLists.
         */
        fun saveSupportTest(testId: String?, answer: String?)
    }

    interface SchoolCourseTestReportCardView: IBaseView {
        fun showReportCard(result: GetReportCard)
    }

    interface SchoolCourseTestReportCardPresenter: IBasePresenter<SchoolCourseTestReportCardView> {
        fun loadReportCard(testId: String?)
    }

}
