package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ActivePresenter

/**
 * Creates a new ActivePresenter per call; none is reused.
 */
internal object ActivePresenterSupplier : () -> ActivePresenter {
    override fun invoke(): ActivePresenter = ActivePresenter()
}
