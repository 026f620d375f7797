/*
 * Loads a teacher's test course chapter list. It shows loading, calls
 * getSupportTestCourseChapterList2 on a lazily built TeacherTrainModel, and routes results to
 * SchoolCourseConsumer or SchoolCourseErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.mvp.model.TeacherTrainModel
import com.norretra.xzap.ui.base.BasePresenter

class TeacherTrainQuestionPresenter : BasePresenter<TeacherTrainContract.SchoolCourseQuestionView>(), TeacherTrainContract.SchoolCourseQuestionPresenter {
    override fun getSupportTestCourseChapterList(teacherId: String?) {
        view?.showLoading()
        // teacherId may be null and is forwarded as is. The disposable is tracked so it can be
        // released with the presenter's other subscriptions.
        val disposable = model.getSupportTestCourseChapterList2(teacherId).subscribe(SchoolCourseConsumer<Any>(this), SchoolCourseErrorConsumer<Any>(this))
        addSubscription(disposable)

    }

    /**
     * TeacherTrainQuestionModelFactory runs on the first request, not at construction.
     */
    private val model: TeacherTrainModel by lazy(TeacherTrainQuestionModelFactory)
}
