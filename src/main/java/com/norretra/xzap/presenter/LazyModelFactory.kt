/*
 * Holds a lambda that constructs a new EmailApi each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.EmailApi

object LazyModelFactory {
    val instance = { EmailApi() }
}
