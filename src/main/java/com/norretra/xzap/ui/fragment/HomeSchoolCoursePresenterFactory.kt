/*
 * Singleton factory that produces a new HomeSchoolCoursePresenter each time it is invoked, for
 * lazy initialization.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.HomeSchoolCoursePresenter

internal object HomeSchoolCoursePresenterFactory : () -> HomeSchoolCoursePresenter {

    override fun invoke(): HomeSchoolCoursePresenter {
        return HomeSchoolCoursePresenter()
    }
}
