/*
 * Maps a GetSignStateProtocol reply to view calls for GotoSignPresenter; when no view is attached,
 * the reply is dropped.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetSignStateProtocol
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SignProtocolConsumer(private val presenter: GotoSignPresenter) : Consumer<DataResponse<GetSignStateProtocol>> {
    override fun accept(t: DataResponse<GetSignStateProtocol>) {
        val view = presenter.getView()

        if (view != null) {
            // Code 200 passes the data to showSignState; any other code toasts the buildApiError
            // message for that code.
            if (t.code == 200) {
                view.showSignState(t.data)
            } else{
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }
            // Runs after either branch, so every handled reply ends with showLoading.
            view.showLoading()
        }
    }

}
