package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPresenter4

/**
 * Returns a new GlobalPresenter4 on every call.
 */
internal object LazyGlobalPresenterHolder : () -> GlobalPresenter4 {
    override fun invoke(): GlobalPresenter4 = GlobalPresenter4()
}
