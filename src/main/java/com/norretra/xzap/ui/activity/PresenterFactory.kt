package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.MinePractisePresenter

/**
 * Each call builds a fresh MinePractisePresenter; no instance is shared.
 */
internal object PresenterFactory : () -> MinePractisePresenter {
    override fun invoke(): MinePractisePresenter {
        return MinePractisePresenter()
    }
}
