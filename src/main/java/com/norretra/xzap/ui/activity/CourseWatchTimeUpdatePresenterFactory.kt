package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CourseWatchTimeUpdatePresenter

internal object CourseWatchTimeUpdatePresenterFactory : () -> CourseWatchTimeUpdatePresenter {
    /**
     * Returns a fresh CourseWatchTimeUpdatePresenter on each call; nothing is shared between callers.
     */
    override fun invoke(): CourseWatchTimeUpdatePresenter = CourseWatchTimeUpdatePresenter()
}
