/*
 * Holds a lambda that builds a new OrderCreator each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.OrderCreator

internal object PracticeModelFactory {
    val INSTANCE: () -> OrderCreator = { OrderCreator() }
}
