package com.norretra.xzap.presenter

import com.norretra.xzap.api.HomeApi

internal object HomeModelFactory {
    /**
     * A function: each call builds a new HomeApi instead of sharing one.
     */
    val instance: () -> HomeApi = { HomeApi() }
}
