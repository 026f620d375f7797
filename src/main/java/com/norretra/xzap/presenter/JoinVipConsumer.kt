/*
 * Maps a JoinVipInfo reply to view calls for VipInfoPresenter; when no view is attached, the reply
 * is dropped.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.JoinVipInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class JoinVipConsumer(private val presenter: VipInfoPresenter) : Consumer<DataResponse<JoinVipInfo>> {
    override fun accept(t: DataResponse<JoinVipInfo>) {
        val view = presenter.getView()

        if (view != null) {
            // Code 200 passes the data to showJoinVipInfo; any other code toasts the message
            // buildApiError gives for that code.
            if (t.code == 200) {
                view.showJoinVipInfo(t.data)
            } else {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }
            // Called after either branch, so every reply that reaches a view ends with
            // hideLoading.
            view.hideLoading()
        }
    }

}
