package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CourseCommentSubmitPresenter

internal object CoursePresenterProvider: () -> CourseCommentSubmitPresenter {
    /**
     * Every call builds a new CourseCommentSubmitPresenter instance.
     */
    override fun invoke(): CourseCommentSubmitPresenter = CourseCommentSubmitPresenter()
}
