/*
 * Creates a new PromoteRepository on each invocation, for lazy model fields.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository

internal object PromoteRepositoryFactory : () -> PromoteRepository {
    override fun invoke(): PromoteRepository {
        return PromoteRepository()
    }

}
