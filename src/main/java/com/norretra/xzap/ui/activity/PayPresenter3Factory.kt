package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PayPresenter3

/**
 * Each call returns a new PayPresenter3.
 */
internal object PayPresenter3Factory : Function0<PayPresenter3> {
    override fun invoke(): PayPresenter3 = PayPresenter3()
}
