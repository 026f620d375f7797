package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PayPresenter2

/**
 * Each call builds a new presenter, so no instance is shared.
 */
object PayPresenter2Supplier : () -> PayPresenter2 {
    override fun invoke(): PayPresenter2 {
        return PayPresenter2()
    }
}
