/*
 * Handles a time-options response for EmployeeSelectTimePresenter, but only while a view is
 * attached. Code 200 passes the data to showTimeOptions, and any other code toasts the message
 * built from that code. showLoading follows in both cases.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmployeeSelectTimeInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EmployeeSelectTimeConsumer(private val presenter: EmployeeSelectTimePresenter) : Consumer<DataResponse<List<EmployeeSelectTimeInfo>>> {
    override fun accept(dataResponse: DataResponse<List<EmployeeSelectTimeInfo>>) {
        presenter.view?.run {
            if (dataResponse.code == 200) {
                showTimeOptions(dataResponse.data)
            } else {
                showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            }
            showLoading()
        }
    }
}
