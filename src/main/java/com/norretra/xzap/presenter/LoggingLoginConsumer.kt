/*
 * Handles each password login response for PwdLoginPresenter's view. It logs the response code,
 * then shows response.data via showLogin on code 200, or toasts the buildApiError message
 * otherwise. It finishes with showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.logMessage
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class LoggingLoginConsumer(
    private val presenter: PwdLoginPresenter
) : Consumer<DataResponse<LoginResponse>> {

    override fun accept(response: DataResponse<LoginResponse>) {
        val view = presenter.view
        // run makes the view the receiver, so the unqualified calls inside go to the view.
        view?.run {
            // Logged for every response, 200 included.
            logMessage(response.code.toString())
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showLogin(response.data)
            }
            showLoading()
        }
    }
}
