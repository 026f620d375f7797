/*
 * Handles a successful full search response for HomeSearchPresenter: a non-200 code becomes a
 * NetErrorMessages toast, a 200 code passes data to showSearchAllResult, then showLoading is
 * called.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetSearchResultAllProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/*
* 请求成功回调的拦截器
* */
class SearchResultConsumer(private val presenter: HomeSearchPresenter) : Consumer<DataResponse<GetSearchResultAllProtocal>> {
    override fun accept(respPonse: DataResponse<GetSearchResultAllProtocal>) {
        // When no view is attached, the response produces no calls.
        presenter.mView?.let { view ->
            if (respPonse.code != 200)
                view.showToast(NetErrorMessages.buildApiError(respPonse.code).message)
            else {
                view.showSearchAllResult(respPonse.data)
            }
            view.showLoading()
        }
    }
}
