/*
 * Presenter that loads course questions for a user and grade. It calls hideLoading on the view,
 * then subscribes to fetchCourseOperation on the lazily created model, with success and error
 * consumers that receive this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SchoolCourseOperationContract
import com.norretra.xzap.ui.base.BasePresenter

class SchoolCourseOperationPresenter : BasePresenter<SchoolCourseOperationContract.SchoolCourseOperationView>(),
        SchoolCourseOperationContract.SchoolCourseOperationPresenter {
    private val model by lazy(schoolCourseOperationFactory)

    override fun loadSchoolCourseQuestion(userId: String?, gradeCode: String?) {
        view?.hideLoading()

        addSubscription(model.fetchCourseOperation(userId, gradeCode).subscribe(
                CourseQuestionSuccessConsumer(this),
                SchoolCourseOperationErrorConsumer(this)
        ))
    }
}
