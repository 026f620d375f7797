package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.EssCommentSubmitPresenter

internal object EssDetailPresenter2Factory : () -> EssCommentSubmitPresenter{

    /**
     * Creates a new presenter on each call.
     */
    override fun invoke(): EssCommentSubmitPresenter {
        return EssCommentSubmitPresenter()
    }

}
