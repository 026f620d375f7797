/*
 * Singleton factory that builds a new CollectListPresenter on each call, suitable for a lazy
 * delegate.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.CollectListPresenter

internal object CollectListPresenterFactory : () -> CollectListPresenter {

    override fun invoke(): CollectListPresenter {
        return CollectListPresenter()
    }
}
