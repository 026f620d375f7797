/*
 * Creates a new SchoolCourseChapterPresenter per call, and SchoolCourseChapterFragment uses it to
 * build its presenter lazily.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.SchoolCourseChapterPresenter

object SchoolCoursePresenterFactory : Function0<SchoolCourseChapterPresenter> {

    override operator fun invoke(): SchoolCourseChapterPresenter {
        return SchoolCourseChapterPresenter()
    }
}
