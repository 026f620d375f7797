/*
 * Handles a successful collect-list response for CollectListPresenter: a non-200 code becomes a
 * toast built by NetErrorMessages, a 200 code hands the list to showCollectList, and showLoading
 * follows either way.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CollectListInfos
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CollectListResponseConsumer(
        private val presenter: CollectListPresenter
) : Consumer<DataResponse<List<CollectListInfos.DataBean>>> {
    override fun accept(respPonse: DataResponse<List<CollectListInfos.DataBean>>) {
        // When the presenter has no view attached, the response is dropped without any call.
        presenter.mView?.let { view ->
            if (respPonse.code != 200)
                view.showToast(NetErrorMessages.buildApiError(respPonse.code).message)
            else {
                view.showCollectList(respPonse.data)
            }
            view.showLoading()
        }
    }
}
