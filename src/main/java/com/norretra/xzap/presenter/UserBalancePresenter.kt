/*
 * Fetches the user balance through a lazily created UserBalanceModel, with UserBalanceConsumer
 * handling results and UserBalanceErrorConsumer handling errors.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.GetUserBalanceContract
import com.norretra.xzap.ui.base.BasePresenter

class UserBalancePresenter : GetUserBalanceContract.GetUserBalancePresenter,
        BasePresenter<GetUserBalanceContract.GetUserBalanceView>() {
    private val model by lazy(UserBalanceModelFactory.instance)

    override fun getUserBalance() {
        // hideLoading runs before the request, and the model is built on the first call.
        view?.hideLoading()
        model.getUserBalance2().subscribe(UserBalanceConsumer(this),
            UserBalanceErrorConsumer<Any>(this)).also { addSubscription(it) }
    }
}
