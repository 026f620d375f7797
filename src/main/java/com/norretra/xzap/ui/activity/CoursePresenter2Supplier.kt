package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursePresenter2

/**
 * Factory that builds a new presenter on each call.
 */
class CoursePresenter2Supplier : () -> CoursePresenter2 {
    override fun invoke(): CoursePresenter2 {
        return CoursePresenter2()
    }

}
