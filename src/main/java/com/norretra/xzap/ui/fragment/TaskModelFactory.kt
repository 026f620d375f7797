package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainTestListPresenter

/**
 * Each invoke builds a new TeacherTrainTestListPresenter, and nothing is cached.
 */
internal object TaskModelFactory : Function0<TeacherTrainTestListPresenter> {
    override fun invoke(): TeacherTrainTestListPresenter = TeacherTrainTestListPresenter()
}
