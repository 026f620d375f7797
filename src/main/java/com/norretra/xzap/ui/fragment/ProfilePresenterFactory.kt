/*
 * Returns a freshly built CourseWatchTimePresenter on every call.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.CourseWatchTimePresenter

internal object ProfilePresenterFactory : () -> CourseWatchTimePresenter {
    override fun invoke(): CourseWatchTimePresenter = CourseWatchTimePresenter()
}
