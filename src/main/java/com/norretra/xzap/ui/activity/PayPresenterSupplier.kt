/*
 * Supplier that builds a fresh PayPresenter each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PayPresenter

object PayPresenterSupplier : () -> PayPresenter {
    override fun invoke(): PayPresenter {
        return PayPresenter()
    }
}
