/*
 * Creates a new OrderCreateRepository on each invocation, for use with lazy model fields.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.OrderCreateRepository

internal object OrderCreateRepositoryFactory : () -> OrderCreateRepository {
    override fun invoke(): OrderCreateRepository {
        return OrderCreateRepository()
    }

}
