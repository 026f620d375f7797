package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PerfectInfoPresenter2

/**
 * Each call builds a new presenter, so no instance is shared.
 */
object PerfectInfoPresenter2Supplier : () -> PerfectInfoPresenter2 {
    override fun invoke(): PerfectInfoPresenter2 {
        return PerfectInfoPresenter2()
    }
}
