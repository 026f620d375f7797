/*
 * Function-typed factory used as a lazy initializer; each invoke returns a new HomeApi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.HomeApi

internal class HomeModelFactory : () -> HomeApi {

    override fun invoke(): HomeApi {
        return HomeApi()
    }

    companion object {
        val instance = HomeModelFactory()
    }
}
