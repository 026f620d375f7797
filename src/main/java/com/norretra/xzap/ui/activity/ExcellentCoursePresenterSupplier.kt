package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ExcellentCoursePresenter

/**
 * Creates a new ExcellentCoursePresenter per call; none is reused.
 */
internal object ExcellentCoursePresenterSupplier : () -> ExcellentCoursePresenter {
    override fun invoke(): ExcellentCoursePresenter = ExcellentCoursePresenter()
}
