/*
 * Stateless factory; every invocation returns a brand-new ChangeTelPresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.ChangeTelPresenter

internal object LazyChangeTelPresenterHolder : () -> ChangeTelPresenter {
    override fun invoke(): ChangeTelPresenter = ChangeTelPresenter()
}
