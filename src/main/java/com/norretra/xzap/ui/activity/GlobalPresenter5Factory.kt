package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPresenter5

/** Creates a new [GlobalPresenter5] each time it is invoked. */
private class GlobalPresenter5Factory : () -> GlobalPresenter5 {

    override operator fun invoke() = GlobalPresenter5()

    companion object {
        // This single instance holds no state, so all callers can share it.
        val instance = GlobalPresenter5Factory()
    }
}
