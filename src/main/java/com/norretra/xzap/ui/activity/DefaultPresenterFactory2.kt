/*
 * Function object that builds a fresh CollectPresenter on every call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CollectPresenter

object DefaultPresenterFactory2 : () -> CollectPresenter {
    override fun invoke(): CollectPresenter = CollectPresenter()
}
