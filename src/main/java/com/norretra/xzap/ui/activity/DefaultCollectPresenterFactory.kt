/*
 * Supplies a new CollectPresenter on every invocation, never reusing an instance.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CollectPresenter

internal object DefaultCollectPresenterFactory : Function0<CollectPresenter> {
    override fun invoke(): CollectPresenter {
        return CollectPresenter()
    }
}
