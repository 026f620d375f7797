/*
 * Handles a WXorderInfos response for RechargePresenter: any code other than 200 becomes a toast
 * built from that code, and 200 hands the data to showWxOrder.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.WXorderInfos
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class WXOrderConsumer(val presenter: RechargePresenter) :
    Consumer<DataResponse<WXorderInfos>> {
    override fun accept(commResp: DataResponse<WXorderInfos>) {
        presenter.view?.run {
            if (commResp.code != 200) {
                showToast(NetErrorMessages.buildApiError(commResp.code).message)
            } else {
                showWxOrder(commResp.data)
            }
            // Called after either branch.
            showLoading()
        }
    }
}
