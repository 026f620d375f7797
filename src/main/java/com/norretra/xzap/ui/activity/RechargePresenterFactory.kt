/*
 * Builds a new RechargePresenter on each call, in the no-argument factory shape lazy expects.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.RechargePresenter

internal object RechargePresenterFactory : Function0<RechargePresenter> {
    override fun invoke(): RechargePresenter {
        return RechargePresenter()
    }
}
