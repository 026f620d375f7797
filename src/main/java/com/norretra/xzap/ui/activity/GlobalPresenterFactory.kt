/*
 * Returns a new GlobalPresenter each time it is invoked as a function.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPresenter

internal object GlobalPresenterFactory : () -> GlobalPresenter {
    override fun invoke(): GlobalPresenter = GlobalPresenter()
}
