/*
 * Success callback for ReserveLivePresenter's reservation request: code 200 passes the data to
 * showReserveResult, and any other code toasts the API error message built from that code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EmpResponseConsumer(private val presenter: ReserveLivePresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(dataResponse: DataResponse<EmpResponse>) {
        presenter.view?.apply {
            if (dataResponse.code != 200) {
                showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            } else {
                showReserveResult(dataResponse.data)
            }

            // Runs on both branches, as the error consumer also ends with it.
            onReserveFinished()
        }
    }
}
