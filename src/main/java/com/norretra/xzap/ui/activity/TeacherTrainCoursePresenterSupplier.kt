/*
 * A class, so callers need an instance of it; each invoke builds a new
 * TeacherTrainCoursePresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.TeacherTrainCoursePresenter

class TeacherTrainCoursePresenterSupplier : () -> TeacherTrainCoursePresenter {
    override fun invoke(): TeacherTrainCoursePresenter {
        return TeacherTrainCoursePresenter()
    }

}
