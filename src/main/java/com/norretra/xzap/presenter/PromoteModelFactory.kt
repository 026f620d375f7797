/*
 * Holds a lambda that creates a new PromoteRepository each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository

object PromoteModelFactory {
    val instance = { PromoteRepository() }
}
