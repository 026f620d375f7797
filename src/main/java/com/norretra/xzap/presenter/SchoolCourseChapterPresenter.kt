/*
 * Loads a course's chapters. loadSchoolCourseChapters calls the view's hideLoading and fetches
 * through SchoolCourseChapterModel.fetchCourseChapter. Results go to CourseChapterConsumer and
 * errors to ChapterErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.SchoolCourseChapterContract
import com.norretra.xzap.mvp.model.SchoolCourseChapterModel
import com.norretra.xzap.ui.base.BasePresenter

class SchoolCourseChapterPresenter : BasePresenter<SchoolCourseChapterContract.SchoolCourseChapterView>(), SchoolCourseChapterContract.SchoolCourseChapterPresenter {
    private val model by lazy { SchoolCourseChapterModel() }
    override fun loadSchoolCourseChapters(courseId: String?) {
        view?.hideLoading()
        val disposable = model.fetchCourseChapter(courseId)
                .subscribe(
                        CourseChapterConsumer(this),
                        ChapterErrorConsumer(this)
                )
        // The subscription is stored through addSubscription rather than in a field.
        addSubscription(disposable)
    }
}
