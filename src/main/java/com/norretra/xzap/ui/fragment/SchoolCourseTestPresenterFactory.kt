/*
 * Creates a new SchoolCourseTestPresenter on every invoke, in the no-argument function form.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.SchoolCourseTestPresenter

internal object SchoolCourseTestPresenterFactory : () -> SchoolCourseTestPresenter {
    override fun invoke(): SchoolCourseTestPresenter {
        return SchoolCourseTestPresenter()
    }
}
