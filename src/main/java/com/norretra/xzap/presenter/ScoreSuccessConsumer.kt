/*
 * Success callback for SharePresenter's score request: code 200 passes GetScoreInfo to
 * showShareScore, other codes toast the API error, and showLoading then runs for both.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetScoreInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ScoreSuccessConsumer(
        private val presenter: SharePresenter
) : Consumer<DataResponse<GetScoreInfo>> {
    override fun accept(response: DataResponse<GetScoreInfo>) {
        // If the presenter's view is null, the response is ignored.
        presenter.view?.apply {
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showShareScore(response.data)
            }

            showLoading()
        }
    }
}
