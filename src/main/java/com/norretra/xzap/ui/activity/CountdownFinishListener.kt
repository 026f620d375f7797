/*
 * Switches the held LiveDetailActivity to LiveMode.Living when the countdown view reports its end.
 * The CountdownView passed in is ignored.
 */
package com.norretra.xzap.ui.activity

import cn.iwgang.countdownview.CountdownView
import com.norretra.xzap.help.LiveStatusHelper

class CountdownFinishListener(private val activity: LiveDetailActivity) :
    CountdownView.OnCountdownEndListener {
    override fun onEnd(cv: CountdownView?) {
        activity.changeLiveView(LiveStatusHelper.LiveMode.Living)
    }
}
