package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursewareSendPresenter

/**
 * Every call creates a new CoursewareSendPresenter; nothing is cached or shared.
 */
object CoursewareSendPresenterFactory : () -> CoursewareSendPresenter {
    override fun invoke(): CoursewareSendPresenter = CoursewareSendPresenter()
}
