/*
 * Maps a payment response to the view: code 200 calls showPaySuccess, any other code toasts
 * buildApiError's message, and showPayLoading runs after either path.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 支付请求的结果处理器
 */
class SchoolPayResponseConsumer(private val presenter: SchoolPayPresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(response: DataResponse<EmpResponse>) {
        presenter.view?.apply {
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showPaySuccess()
            }
            showPayLoading()
        }
    }
}
