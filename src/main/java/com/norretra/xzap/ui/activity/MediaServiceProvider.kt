/*
 * Each call returns the value of PlaybackQueue.getInstance().
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.service.media.PlaybackQueue

internal object MediaServiceProvider : () -> PlaybackQueue {
    override fun invoke(): PlaybackQueue  = PlaybackQueue.getInstance()
}
