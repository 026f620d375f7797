package com.norretra.xzap.utils

import com.norretra.xzap.presenter.GlobalPresenter3

internal object HfFactory {
    /**
     * A factory, not a singleton: each invoke() builds a new GlobalPresenter3.
     */
    val instance: () -> GlobalPresenter3 = { GlobalPresenter3() }
}
