/*
 * Creates a recharge order from Amount, VipAccountID, PayType and Descs through the OrderCreator
 * from PracticeModelFactory, routing the result to WXOrderConsumer and errors to
 * WXOrderErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.OrderCreator
import com.norretra.xzap.mvp.contract.RechargeContract
import com.norretra.xzap.ui.base.BasePresenter

class RechargePresenter : BasePresenter<RechargeContract.RechargeView>(), RechargeContract.RechargePresenter {
    private val RechageModel: OrderCreator by lazy {
        PracticeModelFactory.INSTANCE()
    }

    override fun recharge(Amount: String?, VipAccountID: String?, PayType: String?, Descs: String?) {
        // hideLoading comes before createOrder2, and the Disposable is then kept through
        // addSubscription.
        view?.hideLoading()
        val c = RechageModel.createOrder2(Amount, VipAccountID, PayType, Descs)
                .subscribe(WXOrderConsumer(this), WXOrderErrorConsumer(this))
        addSubscription(c)
    }
}
