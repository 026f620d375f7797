/*
 * Singleton factory that returns a new UserBalancePresenter each time it is called.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.UserBalancePresenter

object UserBalancePresenterFactory : () -> UserBalancePresenter {
    override fun invoke(): UserBalancePresenter = UserBalancePresenter()
}
