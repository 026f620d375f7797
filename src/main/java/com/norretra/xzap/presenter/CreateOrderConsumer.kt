/*
 * Handles the order creation response for PayPresenter: a non-200 code shows a toast with an error
 * built from that code, while 200 passes the data to showPayResult.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CreatOrderByScoreInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CreateOrderConsumer(val presenter: PayPresenter) :
    Consumer<DataResponse<CreatOrderByScoreInfo>> {
    override fun accept(commResp: DataResponse<CreatOrderByScoreInfo>) {
        presenter.view?.run {
            if (commResp.code != 200) {
                showToast(NetErrorMessages.buildApiError(commResp.code).message)
            } else {
                showPayResult(commResp.data)
            }

            // Runs on both branches, after the result or the toast.
            showLoading()
        }
    }
}
