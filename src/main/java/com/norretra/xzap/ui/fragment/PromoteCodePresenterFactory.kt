package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.PromoteCodePresenter5

/**
 * Lazy initializer; each invoke creates a new presenter.
 */
internal object PromoteCodePresenterFactory : () -> PromoteCodePresenter5 {

    override fun invoke(): PromoteCodePresenter5 {
        return PromoteCodePresenter5()
    }
}
