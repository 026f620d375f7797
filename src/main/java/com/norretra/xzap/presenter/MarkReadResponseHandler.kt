/*
 * Handles the mark-all-read response: code 200 calls showMarkAllRead, other codes toast the
 * message from buildApiError, and loading is hidden in both cases when the view exists.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 消息标记已读网络响应处理器
 */
internal class MarkReadResponseHandler(val presenter: MarkAllMsgReadPresenter): Consumer<DataResponse<EmpResponse>> {
    override fun accept(response: DataResponse<EmpResponse>) {
        presenter.view?.run {
            if (response.code == 200)
                showMarkAllRead()
            else
                showToast(NetErrorMessages.buildApiError(response.code).message)
            hideLoading()
        }
    }

}
