/*
 * Produces a new SettingPresenter on every invoke, as a no-argument function object.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.SettingPresenter

internal object VipPayPresenterFactory : Function0<SettingPresenter> {
    override fun invoke(): SettingPresenter = SettingPresenter()
}
