package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.CourseSearchPresenter

/**
 * Builds a fresh CourseSearchPresenter per call; callers share no instance.
 */
object PromotionModelFactory : () -> CourseSearchPresenter {
    override fun invoke(): CourseSearchPresenter = CourseSearchPresenter()
}
