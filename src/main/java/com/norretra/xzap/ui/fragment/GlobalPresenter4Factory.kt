package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.GlobalPresenter4

/**
 * Singleton function object returning a new GlobalPresenter4 on every invoke.
 */
object GlobalPresenter4Factory : () -> GlobalPresenter4 {
    override fun invoke() = GlobalPresenter4()
}
