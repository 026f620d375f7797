/*
 * Singleton factory whose every invoke call constructs a separate CollectPresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CollectPresenter

internal object CollectPresenterFactory : () -> CollectPresenter {
    override fun invoke() = CollectPresenter()
}
