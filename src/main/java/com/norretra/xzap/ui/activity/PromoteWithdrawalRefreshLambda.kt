package com.norretra.xzap.ui.activity

/**
 * Runs request again on every refresh.
 */
internal class PromoteWithdrawalRefreshLambda(val activity: PromoteWithdrawalRecordActivity) : Function0<Unit> {
    override fun invoke() {
        activity.request()
    }
}
