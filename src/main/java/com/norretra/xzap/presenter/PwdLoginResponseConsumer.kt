/*
 * Handles the password-login response: apart from showLoading, only a non-200 code has an effect,
 * a toast of buildApiError's message, and nothing here reads the returned data.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PwdLoginResponseConsumer(private val presenter: PwdLoginPresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(t: DataResponse<EmpResponse>) {
        val view = presenter.getView()

        if (view != null) {
            if (t.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }
            view.showLoading()
        }
    }

}
