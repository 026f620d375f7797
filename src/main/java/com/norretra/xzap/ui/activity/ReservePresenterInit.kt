package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.LivePresenter2

/**
 * Every call returns a new LivePresenter2 instance.
 */
object ReservePresenterInit : () -> LivePresenter2 {
    override fun invoke() = LivePresenter2()
}
