package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PraiseSavePresenter

/**
 * Returns a new PraiseSavePresenter on every call.
 */
internal object LazyGlobalPresenterHolder : () -> PraiseSavePresenter {
    override fun invoke(): PraiseSavePresenter = PraiseSavePresenter()
}
