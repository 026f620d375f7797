/*
 * Holds a lambda that builds a new MessageMarkRepository each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.MessageMarkRepository

internal object MessageMarkModelFactory {
    val instance: () -> MessageMarkRepository = { MessageMarkRepository() }
}
