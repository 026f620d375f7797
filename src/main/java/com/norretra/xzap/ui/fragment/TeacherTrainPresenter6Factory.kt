package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainPresenter6

/**
 * Each call builds a fresh presenter. Nothing is cached between calls.
 */
internal object TeacherTrainPresenter6Factory : Function0<TeacherTrainPresenter6> {
    override fun invoke(): TeacherTrainPresenter6 {
        return TeacherTrainPresenter6()
    }

}
