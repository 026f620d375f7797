package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.HomeInfoPresenter2

/**
 * Lazy initializer; each invoke creates a new presenter.
 */
internal object HomeInfoPresenterFactory : () -> HomeInfoPresenter2 {

    override fun invoke(): HomeInfoPresenter2 {
        return HomeInfoPresenter2()
    }
}
