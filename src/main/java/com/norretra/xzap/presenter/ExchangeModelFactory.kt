/*
 * Singleton function object that produces a new ExchangeApi per invocation, suitable as a lazy
 * initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.ExchangeApi

internal class ExchangeModelFactory private constructor() : () -> ExchangeApi {
    override fun invoke(): ExchangeApi {
        return ExchangeApi()
    }

    companion object {
        val instance = ExchangeModelFactory()
    }
}
