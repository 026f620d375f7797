/*
 * Singleton factory that returns a new GetLearnRankPresenter on every call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.GetLearnRankPresenter

internal object GetLearnRankPresenterFactory : () -> GetLearnRankPresenter {
    override fun invoke() = GetLearnRankPresenter()
}
