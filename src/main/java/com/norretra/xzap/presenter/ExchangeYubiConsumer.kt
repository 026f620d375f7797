/*
 * Handles a successful yubi exchange response for CommissionExchangePresenter: a non-200 code
 * becomes a NetErrorMessages toast, otherwise the view shows its empty yubi state, then
 * showLoading runs.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ExchangeYubiConsumer(
        private val presenter: CommissionExchangePresenter
) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(respPonse: DataResponse<EmpResponse>) {
        presenter.mView?.let { view ->
            if (respPonse.code != 200)
                view.showToast(NetErrorMessages.buildApiError(respPonse.code).message)
            else {
                // The EmpResponse payload is not read; a 200 code alone decides this branch.
                view.showYubiEmpty()
            }
            view.showLoading()
        }
    }
}
