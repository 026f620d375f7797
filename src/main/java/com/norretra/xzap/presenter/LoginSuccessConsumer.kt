/*
 * Success callback for GetWxLoginPresenter's login request: a 200 code passes the LoginResponse
 * data to showLoginResult, while any other code toasts the message built from that code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class LoginSuccessConsumer(
        private val presenter: GetWxLoginPresenter
) : Consumer<DataResponse<LoginResponse>> {
    override fun accept(response: DataResponse<LoginResponse>) {
        presenter.view?.apply {
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showLoginResult(response.data)
            }

            // Runs after either branch, so the view always receives this final call.
            showLoading()
        }
    }
}
