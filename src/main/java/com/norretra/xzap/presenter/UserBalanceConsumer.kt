/*
 * Shows the user's balance: a non-200 code becomes a toast of the mapped API error message, and a
 * 200 hands data to showUserBalance.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetUserBalanceInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class UserBalanceConsumer(private val presenter: UserBalancePresenter) :
        Consumer<DataResponse<GetUserBalanceInfo>> {
    override fun accept(t: DataResponse<GetUserBalanceInfo>) {
        presenter.view?.apply {
            if (t.code != 200) {
                showToast(NetErrorMessages.buildApiError(t.code).message)
            } else {
                showUserBalance(t.data)
            }
            // showLoading follows both branches, so it runs for every response while a view is
            // attached.
            showLoading()
        }
    }
}
