/*
 * Callback that, when invoked, cancels the add-card activity's save-bank presenter request.
 */
package com.norretra.xzap.ui.activity

internal class PromoteAddCardLoader(
    private val activity: PromoteAddCardActivity,
) : () -> Unit {
    override fun invoke() {
        activity.promoteSaveBankPresenter.cancelRequest()
    }
}
