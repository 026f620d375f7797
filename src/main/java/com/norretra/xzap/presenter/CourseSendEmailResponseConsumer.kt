/*
 * Handles the response to a SendEmailPresenter email request. Code 200 calls showEmailSent and any
 * other code shows the mapped API error as a toast. The response data is never read, and nothing
 * runs without a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CourseSendEmailResponseConsumer(private val presenter: SendEmailPresenter) :
        Consumer<DataResponse<EmpResponse>> {
    override fun accept(t: DataResponse<EmpResponse>) {
        presenter.view?.apply {
            if (t.code != 200) {
                showToast(NetErrorMessages.buildApiError(t.code).message)
            } else {
                showEmailSent()
            }
            // Runs whatever the response code, after either the toast or showEmailSent.
            showLoading()
        }
    }
}
