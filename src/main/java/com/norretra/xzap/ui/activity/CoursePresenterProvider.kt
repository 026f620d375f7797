package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursePresenter3

internal object CoursePresenterProvider: () -> CoursePresenter3 {
    /**
     * Every call builds a new CoursePresenter3 instance.
     */
    override fun invoke(): CoursePresenter3 = CoursePresenter3()
}
