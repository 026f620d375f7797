/*
 * Handles the advice-list response for AdviceFromOthersPresenter's view and does nothing when no
 * view is attached. A non-200 code shows the empty state plus an error toast. Code 200 passes the
 * data to showAdviceList.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class AdviceListConsumer(private val presenter: AdviceFromOthersPresenter) : Consumer<DataResponse<List<AdviceFromOthersInfo>>> {

    override fun accept(adviceFromOthersInfoList: DataResponse<List<AdviceFromOthersInfo>>) {
        val view = presenter.view
        view?.let {
            if (adviceFromOthersInfoList.code != 200) {
                // Neither branch makes a loading call here.
                it.showEmpty()
                it.showToast(NetErrorMessages.buildApiError(adviceFromOthersInfoList.code).message)
            } else {
                it.showAdviceList(adviceFromOthersInfoList.data)
            }
        }
    }
}
