/*
 * Routes a mine-info response to the PerfectInfoPresenter's view, calling showMineInfo on code 200
 * and otherwise toasting the message buildApiError gives for the code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetMineListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class MineListConsumer(private val presenter: PerfectInfoPresenter) : Consumer<DataResponse<GetMineListInfo>> {
    override fun accept(dataResponse: DataResponse<GetMineListInfo>) {
        presenter.getView()?.let { view ->
            if (dataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            } else {
                view.showMineInfo(dataResponse.data)
            }
        }
    }
}
