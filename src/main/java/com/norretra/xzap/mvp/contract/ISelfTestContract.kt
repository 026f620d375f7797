/*
 * Groups three view and presenter pairs for self tests: checking whether a self test is allowed,
 * loading answers and loading a report card.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.CanSelfTestInfo
import com.norretra.xzap.bean.GetAnswerInfo
import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISelfTestContract {

    interface CanSelfTestView: IBaseView {
        fun showCanSelfTest(result : CanSelfTestInfo)
        fun showSelfTestLoading()
        fun showNotAllowed()
    }

    interface CanSelfTestPresenter: IBasePresenter<CanSelfTestView> {
        /**
         * The presenter of this pair declares only updateCourseWatchTime, with a non-null courseId
         * and a nullable lessonId. Its view has allowed, loading and not-allowed callbacks.
         */
        fun updateCourseWatchTime(courseId: String, lessonId: String?)
    }

    interface GetSelfTestAnswerView: IBaseView {
        fun showAnswers(answers: List<GetAnswerInfo>)
    }

    interface GetSelfTestAnswerPresenter: IBasePresenter<GetSelfTestAnswerView> {
        /**
         * page is a nullable Int, while pageSize is a non-null Int.
         */
        fun loadAnswers(courseId: String?,testId: String?,
                        lessonId: String?,page: Int?,pageSize: Int)
    }

    interface GetSelfTestReportCardView: IBaseView {
        fun showSelfTestReportCard(result: GetReportCard)
    }

    interface GetSelfTestReportCardPresenter: IBasePresenter<GetSelfTestReportCardView> {
        fun loadSelfTestReportCard(testId: String?)
    }


}
