/*
 * Handles a poster-list response for MakePosterListPresenter, but only while a view is attached.
 * Code 200 shows the returned list, and any other code toasts the message built from that code.
 * hideLoading follows either way.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetPosterListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class GetPosterListConsumer(private val presenter: MakePosterListPresenter) : Consumer<DataResponse<List<GetPosterListInfo>>> {
    override fun accept(dataResponse: DataResponse<List<GetPosterListInfo>>) {
        presenter.view?.run {
            if (dataResponse.code == 200) {
                showPosterList(dataResponse.data)
            } else {
                showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            }
            hideLoading()
        }
    }
}
