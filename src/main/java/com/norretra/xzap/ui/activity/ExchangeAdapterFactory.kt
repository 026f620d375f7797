package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.adapter.ExchangeRvAdapter

/** Creates a new [ExchangeRvAdapter] over an empty list each time it is invoked. */
internal class ExchangeAdapterFactory : () -> ExchangeRvAdapter {

    /**
     * Each adapter gets its own new mutable list, so adapters never share items.
     */
    override operator fun invoke() = ExchangeRvAdapter(mutableListOf())

    companion object {
        val instance = ExchangeAdapterFactory()
    }
}
