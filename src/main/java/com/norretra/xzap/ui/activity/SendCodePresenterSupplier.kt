/*
 * Supplies a new SendCodePresenter on each invocation, as a no-argument function.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.SendCodePresenter

object SendCodePresenterSupplier : () -> SendCodePresenter {
    override fun invoke(): SendCodePresenter =
            SendCodePresenter()
}
