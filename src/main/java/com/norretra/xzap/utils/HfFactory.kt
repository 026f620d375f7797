package com.norretra.xzap.utils

import com.norretra.xzap.presenter.AliyunSecurityPresenter

internal object HfFactory {
    /**
     * A factory, not a singleton: each invoke() builds a new AliyunSecurityPresenter.
     */
    val instance: () -> AliyunSecurityPresenter = { AliyunSecurityPresenter() }
}
