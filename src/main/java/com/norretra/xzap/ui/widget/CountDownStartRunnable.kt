/*
 * Reports CountDwon to the live view's listener; LiveCountDownView posts it each countdown tick.
 */
package com.norretra.xzap.ui.widget

import com.norretra.xzap.help.LiveStatusHelper

internal class CountDownStartRunnable(private val liveView: LiveCountDownView) : Runnable {
    override fun run() {
        liveView.onLiveStatusChangeListener(LiveStatusHelper.LiveMode.CountDwon)
    }
}
