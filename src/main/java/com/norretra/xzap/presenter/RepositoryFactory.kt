/*
 * Function object that builds a new PromoteRepository on each invoke, used as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository

internal object RepositoryFactory : () -> PromoteRepository {
    override fun invoke() = PromoteRepository()
}
