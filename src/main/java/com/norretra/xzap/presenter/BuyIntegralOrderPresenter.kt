/*
 * Creates an account order for a course: createOrder passes the user, course, pay type and amount
 * to PayModel, AccountOrderConsumer handles the reply and PayFeedbackErrorConsumer toasts any
 * failure.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PayModel
import com.norretra.xzap.mvp.contract.AccountPayContract
import com.norretra.xzap.ui.base.BasePresenter

class BuyIntegralOrderPresenter : BasePresenter<AccountPayContract.CourseBuyView>(), AccountPayContract.CourseBuyPresenter {

    /**
     * Built by ProbeModelFactory.create on the first createOrder call and reused for every later
     * call.
     */
    private val model: PayModel by lazy(ProbeModelFactory::create)

    override fun createOrder(userId: String?, courseId: String?, payType: String?, money: String?) {
        val disposable = model.createAccountOrder(userId, courseId, payType, money)
                .subscribe(AccountOrderConsumer(this),
                        PayFeedbackErrorConsumer(this))
        addSubscription(disposable)


    }
}
