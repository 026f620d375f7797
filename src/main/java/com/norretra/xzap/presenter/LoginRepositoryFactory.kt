/*
 * Function object that builds a new AppVersionApi on each invoke, used as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.AppVersionApi

internal object LoginRepositoryFactory : () -> AppVersionApi {
    override fun invoke() = AppVersionApi()
}
