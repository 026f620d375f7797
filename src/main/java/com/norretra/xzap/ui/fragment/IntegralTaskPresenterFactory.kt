/*
 * Supplies a new presenter instance on every call, as a no-argument function object.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.IntegralTaskPresenter

internal object IntegralTaskPresenterFactory : () -> IntegralTaskPresenter {
    override fun invoke(): IntegralTaskPresenter {
        return IntegralTaskPresenter()
    }
}
