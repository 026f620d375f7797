/*
 * Holds a lambda that builds a new OrderCreateRepository each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.OrderCreateRepository

internal object OrderCreateModelFactory {
    val instance: () -> OrderCreateRepository = { OrderCreateRepository() }
}
