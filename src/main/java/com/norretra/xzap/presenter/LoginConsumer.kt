/*
 * Handles the change-phone response for ChangeTelPresenter, passing the returned token to
 * showChangeTelResult on success.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class LoginConsumer(private val presenter: ChangeTelPresenter)
    : Consumer<DataResponse<LoginResponse>> {
    override fun accept(response: DataResponse<LoginResponse>) {
        presenter.view?.apply {
            // Any code other than 200 toasts buildApiError's message for that code, and data.token
            // is read only for 200.
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showChangeTelResult(response.data.token)
            }
            // Runs after either branch.
            showLoading()
        }
    }
}
