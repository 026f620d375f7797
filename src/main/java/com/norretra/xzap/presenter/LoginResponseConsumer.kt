/*
 * Reports the password-change response: a non-200 code is shown as a toast of the mapped API
 * error, and otherwise data goes to showChangePwdResult. Unlike the other response consumers here,
 * it calls no loading method.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class LoginResponseConsumer(private val presenter: ChangePwdPresenter) :
        Consumer<DataResponse<LoginResponse>> {
    override fun accept(t: DataResponse<LoginResponse>) {
        presenter.view?.apply {
            if (t.code != 200) {
                showToast(NetErrorMessages.buildApiError(t.code).message)
            } else {
                showChangePwdResult(t.data)
            }
        }
    }
}
