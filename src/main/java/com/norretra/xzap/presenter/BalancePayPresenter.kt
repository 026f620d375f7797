/*
 * Starts a balance payment: the view is told the payment has begun, then an account order is
 * created through a lazily built repository, with CourseAccountOrderConsumer taking the response
 * and PayErrorConsumer taking thrown errors.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.OrderCreateRepository
import com.norretra.xzap.mvp.contract.AccountPayContract
import com.norretra.xzap.ui.base.BasePresenter

class BalancePayPresenter: BasePresenter<AccountPayContract.AccountPayView>(), AccountPayContract.AccountPayPresenter {
    override fun pay(cashPayType: String?, userCashId: String?, leavemessage: String?, phoneModel: String?) {
        getView()?.showPayStart()
        addSubscription(
                model.createAccountOrder(cashPayType, userCashId, leavemessage, phoneModel)
                        .subscribe(
                                CourseAccountOrderConsumer(this),
                                PayErrorConsumer(this)
                        )
        )
    }
    /**
     * Created on the first call to pay, so a presenter that never pays builds no repository.
     */
    private val model by lazy {
        OrderCreateRepository()
    }
}
