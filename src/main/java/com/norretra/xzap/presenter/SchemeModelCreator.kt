/*
 * A function object whose every invoke builds a new ExchangeApi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.ExchangeApi

internal object SchemeModelCreator : () -> ExchangeApi {
    override fun invoke(): ExchangeApi = ExchangeApi()
}
