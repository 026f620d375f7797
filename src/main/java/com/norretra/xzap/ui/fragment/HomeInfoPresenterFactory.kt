/*
 * Singleton factory that returns a new IconUnReadPresenter on every call, for use with a lazy
 * delegate.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.IconUnReadPresenter

internal object HomeInfoPresenterFactory : () -> IconUnReadPresenter {

    override fun invoke(): IconUnReadPresenter {
        return IconUnReadPresenter()
    }
}
