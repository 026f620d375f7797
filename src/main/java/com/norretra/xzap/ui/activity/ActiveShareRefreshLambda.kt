/*
 * No-argument callback that reruns the share activity's initListener each time it is invoked.
 */
package com.norretra.xzap.ui.activity

internal class ActiveShareRefreshLambda(val activity: ActiveShareActivity) : Function0<Unit> {
    override fun invoke() {
        activity.initListener()
    }
}
