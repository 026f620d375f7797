/*
 * Builds a new UserOrderPresenter per invoke; the object keeps no reference to it afterwards.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.UserOrderPresenter

internal object UserOrderPresenterProvider : Function0<UserOrderPresenter> {
    override fun invoke(): UserOrderPresenter = UserOrderPresenter()
}
