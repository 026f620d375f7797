/*
 * Handles the response to an order paid from the account balance: a non-200 code toasts
 * buildApiError's message, and code 200 passes response.data to showPayResult.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CreatOrderByAccountInfo
import com.norretra.xzap.mvp.contract.AccountPayContract
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseAccountOrderConsumer(private val presenter: BalancePayPresenter) : Consumer<DataResponse<CreatOrderByAccountInfo>> {
    override fun accept(response: DataResponse<CreatOrderByAccountInfo>) {
        // The view is cast to a nullable AccountPayView, so a missing view yields null and each
        // this?. call below is skipped.
        with(presenter.getView() as AccountPayContract.AccountPayView?) {
            if (response.code != 200) {
                this?.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                this?.showPayResult(response.data)
            }
            this?.showPayFailure()

        }
    }

}
