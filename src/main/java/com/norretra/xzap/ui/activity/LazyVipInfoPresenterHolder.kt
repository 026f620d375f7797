/*
 * Stateless factory; each invocation returns a new VipInfoPresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.VipInfoPresenter

internal object LazyVipInfoPresenterHolder : () -> VipInfoPresenter {
    override fun invoke(): VipInfoPresenter = VipInfoPresenter()
}
