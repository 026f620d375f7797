/*
 * Runnable that reports the LongTime live mode to the given countdown view.
 */
package com.norretra.xzap.ui.widget

import com.norretra.xzap.help.LiveStatusHelper

internal class LongTimeStatusNotifier(private val room: LiveCountDownView) : Runnable {
    override fun run() {
        room.onLiveStatusChangeListener(LiveStatusHelper.LiveMode.LongTime)
    }
}
