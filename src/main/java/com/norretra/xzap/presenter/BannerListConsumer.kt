/*
 * Applies each banner list response to HomeInfoPresenter's view. A code of exactly 200 shows
 * response.data through showBannerList, and any other code, even another 2xx, toasts the
 * buildApiError message. showLoading follows either branch, and a null view does nothing.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetBannerListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class BannerListConsumer(
    private val presenter: HomeInfoPresenter
) : Consumer<DataResponse<List<GetBannerListInfo>>> {

    override fun accept(response: DataResponse<List<GetBannerListInfo>>) {
        val view = presenter.view

        view?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showBannerList(response.data)
            }
            it.showLoading()
        }
    }
}
