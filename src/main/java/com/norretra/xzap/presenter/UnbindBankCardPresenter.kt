/*
 * Unbinds a bank card: saveBank passes the card id to the lazily built model's promoteUnbindCard
 * and hands the reply to two consumers.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.ui.base.BasePresenter

class UnbindBankCardPresenter : BasePresenter<PromoteCodeContract.SaveBankView>(), PromoteCodeContract.SaveBankPresenter {

    /**
     * PromoteCodeModelHolder is the lazy initializer, invoked once on first access.
     */
    private val model by lazy(PromoteCodeModelHolder)

    override fun saveBank(id: Int) {
        view?.hideLoading4()

        // The returned disposable is handed to addSubscription instead of being dropped.
        addSubscription(model.promoteUnbindCard(id).subscribe(
                EmpResponseSuccessConsumer(this),
                PromoteCodeErrorConsumer(this)
        ))
    }
}
