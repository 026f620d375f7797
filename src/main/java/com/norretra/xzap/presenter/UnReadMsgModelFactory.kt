/*
 * Returns a new UnReadMsgRepository on every createInstance call; nothing is cached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UnReadMsgRepository

internal object UnReadMsgModelFactory {
    fun createInstance(): UnReadMsgRepository {
        return UnReadMsgRepository()
    }
}
