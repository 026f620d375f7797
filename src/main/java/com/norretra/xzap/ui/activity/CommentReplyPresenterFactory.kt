package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CommentReplyPresenter

/** Creates a new [CommentReplyPresenter] each time it is invoked. */
private class CommentReplyPresenterFactory : () -> CommentReplyPresenter {

    override operator fun invoke() = CommentReplyPresenter()

    companion object {
        // This shared instance is stateless, so concurrent callers need no separate factories.
        val instance = CommentReplyPresenterFactory()
    }
}
