/*
 * Supplier that constructs and returns a new UserInvationPresenter on every single invocation.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.UserInvationPresenter

object UserInvationPresenterSupplier : () -> UserInvationPresenter {
    override fun invoke(): UserInvationPresenter {
        return UserInvationPresenter()
    }
}
