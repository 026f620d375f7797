/*
 * Singleton factory that builds a fresh PromoteCodePresenter each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodePresenter

internal object PromoteCodePresenterFactory2 : Function0<PromoteCodePresenter> {
    override fun invoke(): PromoteCodePresenter = PromoteCodePresenter()
}
