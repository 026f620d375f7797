/*
 * Returns a new EssCommentSubmitPresenter each time it is invoked, which suits Kotlin's lazy
 * delegate.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.EssCommentSubmitPresenter

internal object EssCommentSubmitPresenterFactory : () -> EssCommentSubmitPresenter{

    override fun invoke(): EssCommentSubmitPresenter {
        return EssCommentSubmitPresenter()
    }

}
