/*
 * Handles a praise-save response: a code other than 200 shows the mapped API error as a toast, 200
 * shows nothing, and showLoading runs either way.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ResponseConsumer(private val presenter: PraiseSavePresenter) : Consumer<DataResponse<Any>> {
    override fun accept(response: DataResponse<Any>) {
        presenter.getView()?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            }
            it.showLoading()
        }
    }
}
