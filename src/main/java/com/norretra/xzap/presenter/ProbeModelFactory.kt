/*
 * Returns a new OrderCreateRepository instance on each create call.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.OrderCreateRepository

object ProbeModelFactory {
    fun create():OrderCreateRepository{
        return OrderCreateRepository()
    }
}
