/*
 * A shared object whose each invoke returns a new PraiseSavePresenter, with nothing cached.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PraiseSavePresenter

object PraiseSavePresenterSupplier : () -> PraiseSavePresenter {
    override fun invoke(): PraiseSavePresenter {
        return PraiseSavePresenter()
    }
}
