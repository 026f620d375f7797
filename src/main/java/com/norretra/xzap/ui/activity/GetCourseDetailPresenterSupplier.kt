/*
 * A class, so callers need an instance of it; each invoke returns a new GetCourseDetailPresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GetCourseDetailPresenter

class GetCourseDetailPresenterSupplier : () -> GetCourseDetailPresenter {
    override fun invoke(): GetCourseDetailPresenter {
        return GetCourseDetailPresenter()
    }

}
