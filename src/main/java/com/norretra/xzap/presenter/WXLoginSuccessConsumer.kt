/*
 * Maps a LoginResponse reply to view calls for WXLoginPresenter; when no view is attached, the
 * reply is dropped.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class WXLoginSuccessConsumer(private val presenter: WXLoginPresenter) : Consumer<DataResponse<LoginResponse>> {
    override fun accept(t: DataResponse<LoginResponse>) {
        val view = presenter.getView()

        if (view != null) {
            // Code 200 passes the data to showWxLogin; any other code toasts the buildApiError
            // message for that code.
            if (t.code == 200) {
                view.showWxLogin(t.data)
            } else {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }

            // Runs after either branch, so success and API error both end with showLoading.
            view.showLoading()
        }
    }

}
