/*
 * Factory lambda that hands out the PlaybackQueue obtained through its getInstance accessor.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.service.media.PlaybackQueue

internal object PlaybackQueueProvider : () -> PlaybackQueue {
    override fun invoke(): PlaybackQueue {
        return PlaybackQueue.getInstance()
    }
}
