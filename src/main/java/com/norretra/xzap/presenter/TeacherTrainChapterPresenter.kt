/*
 * Requests the chapter list for one course and passes the results to SchoolChapterConsumer and
 * failures to SchoolChapterErrorHandler. The Disposable is registered through addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.TeacherTrainContract
import com.norretra.xzap.ui.base.BasePresenter

class TeacherTrainChapterPresenter : BasePresenter<TeacherTrainContract.SchoolCourseChapterView>(), TeacherTrainContract.SchoolCourseChapterPresenter {
    /**
     * Created lazily through SchoolIntroduceModelFactory on the first chapter request.
     */
    private val model by lazy(SchoolIntroduceModelFactory)
    override fun getSchoolCourseChapters(courseId : String?) {
        // hideLoading runs before the request. A null courseId is passed on to the model
        // unchanged.
        view?.hideLoading()
        val subscription = model.getSupportCourseChapterList2(courseId).subscribe(
                SchoolChapterConsumer<Any>(this),
                SchoolChapterErrorHandler<Any>(this)
        )
        addSubscription(subscription)
    }
}
