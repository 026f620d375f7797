package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.TeacherTrainPresenter3

/**
 * Factory that builds a new presenter on each call.
 */
class TeacherTrainPresenter3Supplier : () -> TeacherTrainPresenter3 {
    override fun invoke(): TeacherTrainPresenter3 {
        return TeacherTrainPresenter3()
    }

}
