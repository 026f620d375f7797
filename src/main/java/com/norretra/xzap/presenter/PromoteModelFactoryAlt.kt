/*
 * Like PromoteModelFactory, each invocation of this lambda returns a separate PromoteRepository.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository

object PromoteModelFactoryAlt {
    val instance = { PromoteRepository() }
}
