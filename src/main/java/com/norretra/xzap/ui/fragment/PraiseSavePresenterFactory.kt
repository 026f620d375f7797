package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.PraiseSavePresenter

/**
 * Singleton function object returning a new PraiseSavePresenter on every invoke.
 */
object PraiseSavePresenterFactory : () -> PraiseSavePresenter {
    override fun invoke() = PraiseSavePresenter()
}
