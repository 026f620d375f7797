package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursePresenter5

/**
 * Builds a new CoursePresenter5 on every call; nothing is cached.
 */
internal object CoursePresenter5Factory : () -> CoursePresenter5 {
    override fun invoke(): CoursePresenter5 = CoursePresenter5()
}
