package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodePresenter11

/**
 * Each call returns a new PromoteCodePresenter11 instance.
 */
internal object PromoteCodePresenter11Factory : Function0<PromoteCodePresenter11> {
    override fun invoke(): PromoteCodePresenter11 = PromoteCodePresenter11()
}
