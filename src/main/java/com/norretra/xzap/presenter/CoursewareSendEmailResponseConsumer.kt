/*
 * Result of a courseware email send: 200 passes data to showSendEmailResult, and any other code
 * toasts buildApiError's message; showLoading follows either branch.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CoursewareSendEmailResponseConsumer(private val presenter: CoursewareSendPresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(dataResponse: DataResponse<EmpResponse>) {
        // run does nothing when the presenter has no view.
        presenter.view?.run {
            if (dataResponse.code == 200) {
                showSendEmailResult(dataResponse.data)
            } else {
                showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            }
            showLoading()
        }
    }
}
