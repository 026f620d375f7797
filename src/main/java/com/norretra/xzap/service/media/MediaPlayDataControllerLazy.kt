/*
 * Initializer for a by-lazy property that returns the shared PlaybackQueue instance.
 */
package com.norretra.xzap.service.media

internal object MediaPlayDataControllerLazy : () -> PlaybackQueue {
    override fun invoke(): PlaybackQueue {
        return PlaybackQueue.getInstance()
    }
}
