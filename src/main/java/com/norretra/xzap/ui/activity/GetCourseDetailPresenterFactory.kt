package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GetCourseDetailPresenter

/** Creates a new [GetCourseDetailPresenter] each time it is invoked. */
private class GetCourseDetailPresenterFactory : () -> GetCourseDetailPresenter {

    override operator fun invoke() = GetCourseDetailPresenter()

    companion object {
        // This shared factory is stateless, so one instance serves every caller.
        val instance = GetCourseDetailPresenterFactory()
    }
}
