/*
 * Holds a lambda that builds a new MessageListRepository each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.MessageListRepository

internal object MessageListModelFactory {
    val instance: () -> MessageListRepository = { MessageListRepository() }
}
