/*
 * Shows the daily broadcast list on DailyBroadcastPresenter's view when the code is 200, and
 * otherwise shows a toast of buildApiError's message. Either way showLoading follows, and a null
 * view drops the response.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.DailyBroadcastInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class DailyBroadcastConsumer : Consumer<DataResponse<List<DailyBroadcastInfo>>> {
    
    private val presenter: DailyBroadcastPresenter
    
    constructor(presenter: DailyBroadcastPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<List<DailyBroadcastInfo>>) {
        run {
            val view = presenter.view
            if (view != null) {
                if (response.code == 200) {
                    view.showBroadcastList(response.data)
                } else view.showToast(NetErrorMessages.buildApiError(response.code).message)
                // Sits outside the if/else, so code 200 and code 404 alike end with showLoading.
                view.showLoading()
            }
        }
    }
}
