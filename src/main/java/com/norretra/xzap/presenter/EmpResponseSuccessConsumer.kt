/*
 * Handles an EmpResponse for UnbindBankCardPresenter's view. A code other than 200 becomes a toast
 * from NetErrorMessages.buildApiError, and a 200 calls showSaveSuccess.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EmpResponseSuccessConsumer(private val presenter: UnbindBankCardPresenter) :
    Consumer<DataResponse<EmpResponse>> {
    override fun accept(response: DataResponse<EmpResponse>) {
        presenter.getView()?.apply {
            // Any code except 200, including other 2xx values, is reported as an API error.
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showSaveSuccess()
            }
            showSaveFailure()
        }
    }
}
