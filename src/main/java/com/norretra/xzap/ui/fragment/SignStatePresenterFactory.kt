/*
 * Builds a new SignStatePresenter on each invoke, so it can be passed wherever a function is
 * expected.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.mvp.presenter.SignStatePresenter

internal object SignStatePresenterFactory : () -> SignStatePresenter {
    override fun invoke(): SignStatePresenter = SignStatePresenter()
}
