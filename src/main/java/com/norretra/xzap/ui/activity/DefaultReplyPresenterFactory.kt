package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.HomeSearchPresenter3

/**
 * Each call builds a fresh HomeSearchPresenter3; instances are never reused.
 */
internal object DefaultReplyPresenterFactory : Function0<HomeSearchPresenter3> {
    override fun invoke(): HomeSearchPresenter3 {
        return HomeSearchPresenter3()
    }
}
