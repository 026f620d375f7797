/*
 * Holds a lambda that creates a new ExchangeCodeModel each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.ExchangeCodeModel

object ExchangeCodeModelFactory {
    val instance = { ExchangeCodeModel() }
}
