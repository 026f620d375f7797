package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.PromoteCodePresenter5

object PromoteCodePresenterFactory : Function0<PromoteCodePresenter5> {

    /**
     * A new presenter is returned on each call.
     */
    override operator fun invoke(): PromoteCodePresenter5 {
        return PromoteCodePresenter5()
    }

}
