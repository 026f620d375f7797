package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.SchoolCourseTestPresenter2

/**
 * Factory that builds a new presenter on each call.
 */
class SchoolCourseTestPresenter2Supplier : () -> SchoolCourseTestPresenter2 {
    override fun invoke(): SchoolCourseTestPresenter2 {
        return SchoolCourseTestPresenter2()
    }

}
