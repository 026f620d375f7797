package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodePresenter2

/**
 * Factory that builds a new presenter on each call.
 */
class PromoteCodePresenter2Supplier : () -> PromoteCodePresenter2 {
    override fun invoke(): PromoteCodePresenter2 {
        return PromoteCodePresenter2()
    }

}
