/*
 * Function object returning a new LiveApi instance on every invocation.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.LiveApi

internal object LiveModelFactory : () -> LiveApi {
    override fun invoke(): LiveApi {
        return LiveApi()
    }
}
