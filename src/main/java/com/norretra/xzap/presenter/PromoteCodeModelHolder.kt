/*
 * Each invoke returns a freshly constructed PromoteRepository instance.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository

object PromoteCodeModelHolder : () -> PromoteRepository {
    override fun invoke(): PromoteRepository {
        return PromoteRepository()
    }
}
