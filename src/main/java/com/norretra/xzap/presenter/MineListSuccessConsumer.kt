/*
 * Success callback for WxLoginPresenter's GetMineListInfo request: code 200 shows the data through
 * showMineInfo, other codes toast the API error, and hideLoading follows in both cases.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetMineListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class MineListSuccessConsumer(
        private val presenter: WxLoginPresenter
) : Consumer<DataResponse<GetMineListInfo>> {
    override fun accept(response: DataResponse<GetMineListInfo>) {
        // Nothing happens when the presenter has no view.
        presenter.view?.apply {
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showMineInfo(response.data)
            }

            hideLoading()
        }
    }
}
