package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursePresenter4

/**
 * Creates a new CoursePresenter4 per call; none is reused.
 */
internal object CoursePresenter4Supplier : () -> CoursePresenter4 {
    override fun invoke(): CoursePresenter4 = CoursePresenter4()
}
