/*
 * Handles the reply to a withdrawal request. Code 200 calls the view's onApplyWithDrawalSuccess;
 * any other code shows as a toast the error text built for that code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ApplyWithdrawalResponseConsumer(private val presenter: PromoteCodePresenter) : Consumer<DataResponse<EmpResponse>> {
    @Throws(Exception::class)
    override fun accept(it: DataResponse<EmpResponse>) {
        // Nothing happens when no view is attached.
        presenter.view?.apply {
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                onApplyWithDrawalSuccess()
            }
            showLoading()
        }
    }
}
