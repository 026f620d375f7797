/*
 * Function object that builds a new LiveApi on each invoke, used as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.LiveApi

internal object LiveRepositoryFactory : () -> LiveApi {
    override fun invoke() = LiveApi()
}
