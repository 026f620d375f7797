package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursePresenter2

/** Creates a new [CoursePresenter2] each time it is invoked. */
private class CoursePresenter2Factory : () -> CoursePresenter2 {

    override operator fun invoke() = CoursePresenter2()

    companion object {
        // This shared factory is stateless, so one instance serves every caller.
        val instance = CoursePresenter2Factory()
    }
}
