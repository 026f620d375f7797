package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.HomeSearchPresenter2

object HomeSearchPresenterFactory : Function0<HomeSearchPresenter2> {

    /**
     * A new presenter is returned on each call, so each lazy holder owns its own.
     */
    override operator fun invoke(): HomeSearchPresenter2 {
        return HomeSearchPresenter2()
    }

}
