/*
 * Takes a live-list response for a LivePresenter's view. Code 200 sends the list to showLiveList,
 * and any other code becomes a toast from buildApiError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.LiveListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class LiveListConsumer(private val presenter: LivePresenter) : Consumer<DataResponse<List<LiveListInfo>>> {
    @Throws(Exception::class)
    override fun accept(it: DataResponse<List<LiveListInfo>>) {
        presenter.view?.apply {
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showLiveList(it.data)
            }
            // Runs after either branch, so it follows both the toast and showLiveList.
            showLoading()
        }
    }
}
