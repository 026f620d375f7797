/*
 * Success callback for LiveDetailPresenter, skipped if no view is attached. A non-200 code is
 * toasted through buildApiError, and code 200 passes the data to showLiveDetail; showLoading runs
 * after both branches.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.LiveDetailInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class LiveDetailConsumer(private val presenter: LiveDetailPresenter) : Consumer<DataResponse<LiveDetailInfo>> {

    override fun accept(liveDetailInfo: DataResponse<LiveDetailInfo>) {
        val view = presenter.view
        view?.let {
            if (liveDetailInfo.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(liveDetailInfo.code).message)
            } else {
                it.showLiveDetail(liveDetailInfo.data)
            }
            it.showLoading()
        }
    }
}
