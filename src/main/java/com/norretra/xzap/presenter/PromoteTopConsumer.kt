/*
 * Handles a PromoteTopInfo response for PromoteTopPresenter while a view is attached. Code 200
 * passes the data to showTop, and other codes toast the message built from the code. showLoading
 * runs afterward in both cases.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PromoteTopInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PromoteTopConsumer(private val presenter: PromoteTopPresenter) : Consumer<DataResponse<PromoteTopInfo>> {
    override fun accept(dataResponse: DataResponse<PromoteTopInfo>) {
        presenter.view?.run {
            if (dataResponse.code == 200) {
                showTop(dataResponse.data)
            } else {
                showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            }
            showLoading()
        }
    }
}
