package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainPresenter2

/** Delayed factory for [TeacherTrainPresenter2]. */
internal object TeacherTrainPresenter2Factory : () -> TeacherTrainPresenter2 {
    /**
     * Each call builds a new presenter; no instance is cached or shared.
     */
    override fun invoke(): TeacherTrainPresenter2 = TeacherTrainPresenter2()
}
