/*
 * Supplier that hands back whatever PlaybackQueue.getInstance returns, on each call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.service.media.PlaybackQueue

object MediaInstanceSupplier : () -> PlaybackQueue {
    override fun invoke(): PlaybackQueue {
        return PlaybackQueue.getInstance()
    }
}
