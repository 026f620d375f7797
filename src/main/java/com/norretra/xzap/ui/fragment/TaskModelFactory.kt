package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainPresenter5

/**
 * Each invoke builds a new TeacherTrainPresenter5, and nothing is cached.
 */
internal object TaskModelFactory : Function0<TeacherTrainPresenter5> {
    override fun invoke(): TeacherTrainPresenter5 = TeacherTrainPresenter5()
}
