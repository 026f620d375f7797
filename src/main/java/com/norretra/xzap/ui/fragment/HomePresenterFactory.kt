/*
 * Singleton factory that produces a new HomePresenter each time it is invoked.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.HomePresenter

internal object HomePresenterFactory : () -> HomePresenter {

    override fun invoke(): HomePresenter {
        return HomePresenter()
    }
}
