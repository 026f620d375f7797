/*
 * Supplies a new WxLoginPresenter on each invoke, and no instance is reused.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.WxLoginPresenter

internal object PayModelFactory : () -> WxLoginPresenter {
    override fun invoke(): WxLoginPresenter {
        return WxLoginPresenter()
    }
}
