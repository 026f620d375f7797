/*
 * Returns a new AudioApi each time it is invoked, for lazy model fields.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.AudioApi

internal object DailyBroadcastModelFactory : () -> AudioApi {
    override fun invoke(): AudioApi {
        return AudioApi()
    }

}
