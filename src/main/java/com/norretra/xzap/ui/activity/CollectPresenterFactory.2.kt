package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CollectPresenter

internal object CollectPresenterFactory : () -> CollectPresenter {
    /**
     * Returns a fresh CollectPresenter on each call; nothing is shared between callers.
     */
    override fun invoke(): CollectPresenter = CollectPresenter()
}
