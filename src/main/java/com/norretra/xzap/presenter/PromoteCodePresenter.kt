/*
 * Submits a sales-commission withdrawal through the lazily created PromoteRepository. The response
 * goes to ApplyWithdrawalResponseConsumer and errors go to ApplyWithdrawalErrorConsumer, and the
 * disposable is registered.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.CommissionAndBankContract.ApplyWithDrawalPresenter
import com.norretra.xzap.mvp.contract.CommissionAndBankContract.ApplyWithDrawalView
import com.norretra.xzap.ui.base.BasePresenter

class PromoteCodePresenter : BasePresenter<ApplyWithDrawalView>(),
    ApplyWithDrawalPresenter {

    private val model by lazy(RepositoryFactory)

    override fun applyWithDrawal(token: String?, commission: String) {
        // hideLoading is called on any attached view before the request is made, and the request
        // runs even with no view.
        view?.hideLoading()
        model.applySaleWithdrawal(token, commission)
            .subscribe(ApplyWithdrawalResponseConsumer(this), ApplyWithdrawalErrorConsumer(this))
            .also { addSubscription(it) }
    }
}
