/*
 * A singleton factory whose every invocation builds and returns a new HomeInfoPresenter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.HomeInfoPresenter

internal object PresenterFactory: () -> HomeInfoPresenter {
    override fun invoke(): HomeInfoPresenter {
        return HomeInfoPresenter()
    }
}
