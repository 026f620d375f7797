/*
 * Singleton factory that returns a new GotoSignPresenter on each call, for use as a lazy
 * initializer.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.GotoSignPresenter

internal object GotoSignPresenterFactory : () -> GotoSignPresenter {

    override fun invoke(): GotoSignPresenter {
        return GotoSignPresenter()
    }
}
