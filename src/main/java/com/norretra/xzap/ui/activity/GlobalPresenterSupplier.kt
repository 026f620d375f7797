/*
 * Each invocation builds and returns a new GlobalPresenter, and nothing is cached.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPresenter

internal object GlobalPresenterSupplier : () -> GlobalPresenter {
    override fun invoke(): GlobalPresenter = GlobalPresenter()
}
