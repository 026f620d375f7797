package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodePresenter7

/**
 * Factory that builds a new presenter on each call.
 */
class PromoteCodePresenter7Supplier : () -> PromoteCodePresenter7 {
    override fun invoke(): PromoteCodePresenter7 {
        return PromoteCodePresenter7()
    }

}
