package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.SchoolCourseTestPresenter2

/**
 * Builds a fresh presenter on each call, so callers get separate instances.
 */
internal object SchoolCourseTestPresenter2Supplier : () -> SchoolCourseTestPresenter2 {
    override fun invoke(): SchoolCourseTestPresenter2 {
        return SchoolCourseTestPresenter2()
    }

}
