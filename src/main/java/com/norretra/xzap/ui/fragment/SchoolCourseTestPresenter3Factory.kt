package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.SchoolCourseTestPresenter3

/**
 * Used as a lazy initializer. Each invoke returns a new presenter instance.
 */
internal object SchoolCourseTestPresenter3Factory : () -> SchoolCourseTestPresenter3 {
    override fun invoke(): SchoolCourseTestPresenter3 {
        return SchoolCourseTestPresenter3()
    }
}
