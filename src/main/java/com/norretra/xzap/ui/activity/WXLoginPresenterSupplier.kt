/*
 * Module-internal supplier that creates a new WXLoginPresenter on each call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.WXLoginPresenter

internal object WXLoginPresenterSupplier : () -> WXLoginPresenter {
    override fun invoke(): WXLoginPresenter {
        return WXLoginPresenter()
    }
}
