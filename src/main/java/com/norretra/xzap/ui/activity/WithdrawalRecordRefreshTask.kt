package com.norretra.xzap.ui.activity

/**
 * When invoked, reruns the activity's request.
 */
internal class WithdrawalRecordRefreshTask(private val activity: PromoteWithdrawalRecordActivity) : () -> Unit {
    override fun invoke() {
        activity.request()
    }
}
