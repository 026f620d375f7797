package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.GearSystemPresenter

internal object PromotePresenterFactory2 : Function0<GearSystemPresenter> {
    /**
     * Returns a new GearSystemPresenter on every invoke.
     */
    override fun invoke(): GearSystemPresenter = GearSystemPresenter()
}
