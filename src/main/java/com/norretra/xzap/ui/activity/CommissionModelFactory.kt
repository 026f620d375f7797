/*
 * Supplies a new RecommendFriendPresenter on every call, as a zero-argument function object.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.RecommendFriendPresenter

internal object CommissionModelFactory : () -> RecommendFriendPresenter {
    override fun invoke(): RecommendFriendPresenter {
        return RecommendFriendPresenter()
    }
}
