/*
 * Builds a new CourseSearchPresenter on every call; passed to lazy, it runs once per delegate.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.CourseSearchPresenter

object HomeSearchPresenterFactory : Function0<CourseSearchPresenter> {

    override operator fun invoke(): CourseSearchPresenter {
        return CourseSearchPresenter()
    }

}
