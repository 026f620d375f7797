package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.HomeSearchPresenter2

/**
 * Each call builds a new presenter; no instance is shared.
 */
internal object HomeSearchPresenter2Supplier : () -> HomeSearchPresenter2 {
    override fun invoke(): HomeSearchPresenter2 {
        return HomeSearchPresenter2()
    }

}
