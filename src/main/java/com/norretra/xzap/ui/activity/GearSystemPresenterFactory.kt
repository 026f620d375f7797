/*
 * Creates a new GearSystemPresenter on every invoke, as a no-argument function object.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.GearSystemPresenter

internal object GearSystemPresenterFactory : Function0<GearSystemPresenter> {
    override fun invoke(): GearSystemPresenter = GearSystemPresenter()
}
