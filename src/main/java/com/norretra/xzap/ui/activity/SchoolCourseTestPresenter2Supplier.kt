package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.SupportTestListPresenter

/**
 * Factory that builds a new presenter on each call.
 */
class SchoolCourseTestPresenter2Supplier : () -> SupportTestListPresenter {
    override fun invoke(): SupportTestListPresenter {
        return SupportTestListPresenter()
    }

}
