/*
 * Function0 is the same type as () -> TeacherTrainQuestionPresenter; each invoke builds a new
 * presenter, sharing none.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainQuestionPresenter

internal object TeacherTrainQuestionPresenterFactory : Function0<TeacherTrainQuestionPresenter> {
    override fun invoke(): TeacherTrainQuestionPresenter {
        return TeacherTrainQuestionPresenter()
    }

}
