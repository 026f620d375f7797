package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CoursePresenter7

/** Creates a new [CoursePresenter7] each time it is invoked. */
private class CoursePresenter7Factory : () -> CoursePresenter7 {

    override operator fun invoke() = CoursePresenter7()

    companion object {
        // This shared instance is stateless, so concurrent callers need no separate factories.
        val instance = CoursePresenter7Factory()
    }
}
