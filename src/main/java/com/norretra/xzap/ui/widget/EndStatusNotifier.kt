/*
 * Runnable that reports the End live mode to the given countdown view.
 */
package com.norretra.xzap.ui.widget

import com.norretra.xzap.help.LiveStatusHelper

/** End state handler.  */
internal class EndStatusNotifier(private val room: LiveCountDownView) : Runnable {
    override fun run() {
        room.onLiveStatusChangeListener(LiveStatusHelper.LiveMode.End)
    }
}
