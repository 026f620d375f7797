/*
 * Returns a new CourseListPresenter on every invocation, as a function value suited to lazy
 * initialization.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CourseListPresenter

internal object CourseListPresenterFactory : () -> CourseListPresenter{
    override fun invoke(): CourseListPresenter {
        return CourseListPresenter()
    }
}
