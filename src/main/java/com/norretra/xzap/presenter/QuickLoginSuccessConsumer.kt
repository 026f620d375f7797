/*
 * Handles each quick login response for PwdLoginPresenter's view. Code 200 goes to
 * showLoginDetail, unlike LoggingLoginConsumer's showLogin, while other codes toast the
 * buildApiError message. showLoading then always runs when a view is present.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class QuickLoginSuccessConsumer(
    private val presenter: PwdLoginPresenter
) : Consumer<DataResponse<LoginResponse>> {

    override fun accept(response: DataResponse<LoginResponse>) {
        val view = presenter.view

        view?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showLoginDetail(response.data)
            }
            it.showLoading()
        }
    }
}
