package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPresenter4

/**
 * Each call builds a new presenter, so no instance is shared.
 */
object GlobalPresenter4Supplier : () -> GlobalPresenter4 {
    override fun invoke(): GlobalPresenter4 {
        return GlobalPresenter4()
    }
}
