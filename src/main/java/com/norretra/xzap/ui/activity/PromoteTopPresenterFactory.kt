package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteTopPresenter

/**
 * Each call returns a new PromoteTopPresenter instance.
 */
internal object PromoteTopPresenterFactory : Function0<PromoteTopPresenter> {
    override fun invoke(): PromoteTopPresenter = PromoteTopPresenter()
}
