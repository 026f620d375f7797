/*
 * Singleton factory that constructs a new PromoteCommissionPresenter on every invoke call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCommissionPresenter

internal object PromoteCommissionPresenterFactory : () -> PromoteCommissionPresenter {
    override fun invoke() = PromoteCommissionPresenter()
}
