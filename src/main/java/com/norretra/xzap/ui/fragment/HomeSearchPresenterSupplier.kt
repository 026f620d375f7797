/*
 * Creates a new HomeSearchPresenter on every invocation, so callers get no shared instance.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.HomeSearchPresenter

internal object HomeSearchPresenterSupplier : () -> HomeSearchPresenter {
    override fun invoke(): HomeSearchPresenter {
        return HomeSearchPresenter()
    }

}
