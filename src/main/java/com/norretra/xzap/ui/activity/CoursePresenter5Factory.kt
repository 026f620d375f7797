package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursePresenter5

internal object CoursePresenter5Factory : () -> CoursePresenter5 {
    /**
     * Returns a fresh CoursePresenter5 on each call; nothing is shared between callers.
     */
    override fun invoke(): CoursePresenter5 = CoursePresenter5()
}
