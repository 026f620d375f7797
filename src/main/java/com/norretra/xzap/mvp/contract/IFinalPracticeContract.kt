/*
 * Groups three view and presenter pairs for a final practice: committing answers, loading the
 * detail of a test and listing submitted answers. Each presenter takes its ids as nullable Strings
 * and reports back through a single callback on its own view.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.FinalPracticeAnswerListInfo
import com.norretra.xzap.bean.FinalPracticeDetailInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IFinalPracticeContract {

    interface FinalPracticeCommitView: IBaseView {
        fun showCommitResult(response: EmpResponse)
    }

    interface FinalPracticeCommitPresenter: IBasePresenter<FinalPracticeCommitView> {
        /**
         * The answers go as a nullable Array of Strings together with the course, test and user
         * ids, and the outcome comes back as an EmpResponse.
         */
        fun commitFinalPractice(courseId: String?, testId: String?,
                                userId: String?, answer: Array<String>?)
    }

    interface FinalPracticeDetailView: IBaseView {
        fun showPracticeDetail(detail: FinalPracticeDetailInfo)
    }

    interface FinalPracticeDetailPresenter: IBasePresenter<FinalPracticeDetailView> {
        fun loadPracticeDetail(testId: String?)
    }

    interface FinalPracticeMineView: IBaseView {
        fun showMyAnswers(answers: FinalPracticeAnswerListInfo)
    }

    interface FinalPracticeMinePresenter: IBasePresenter<FinalPracticeMineView> {
        /**
         * page and pageSize are nullable Strings here, not Ints.
         */
        fun getFinalPracticeMine(courseId: String?, testId: String?,
                                 userId: String?, page: String?, pageSize: String?)
    }

}
