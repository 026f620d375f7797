/*
 * Creates a new CoursePresenter on each call, as a no-argument function.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.CoursePresenter

internal object CoursePresenterFactory : () -> CoursePresenter {
    override fun invoke(): CoursePresenter {
        return CoursePresenter()
    }
}
