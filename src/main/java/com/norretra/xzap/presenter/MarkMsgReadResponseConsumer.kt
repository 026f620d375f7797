/*
 * Result of marking a message read: a non-200 code toasts buildApiError's message, and 200 calls
 * onMsgMarked; hideLoading follows either branch when a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class MarkMsgReadResponseConsumer(val presenter: MarkMsgPresenter) :
    Consumer<DataResponse<EmpResponse>> {
    override fun accept(commResp: DataResponse<EmpResponse>) {
        presenter.view?.run {
            if (commResp.code != 200) {
                showToast(NetErrorMessages.buildApiError(commResp.code).message)
            } else {
                onMsgMarked()
            }
            hideLoading()
        }
    }
}
