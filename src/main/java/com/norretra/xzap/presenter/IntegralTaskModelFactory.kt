/*
 * Function object that returns a new IntegralTaskApi on every invocation.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.IntegralTaskApi

internal object IntegralTaskModelFactory : () -> IntegralTaskApi {
    override fun invoke(): IntegralTaskApi {
        return IntegralTaskApi()
    }
}
