/*
 * Invoking it simply re-runs the activity's initListener.
 */
package com.norretra.xzap.ui.activity

internal class ActiveShareRefresher(private val activity: ActiveShareActivity) : () -> Unit {
    override fun invoke() {
        activity.initListener()
    }

}
