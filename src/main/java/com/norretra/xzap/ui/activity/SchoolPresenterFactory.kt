package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPresenter2

object SchoolPresenterFactory {
    /**
     * Returns a new GlobalPresenter2 on every call; nothing is shared.
     */
    fun create(): GlobalPresenter2 {
        val helper = GlobalPresenter2()
        return helper
    }
}
