/*
 * Applies each share info response to SharePresenter's view. Code 200 sends response.data to
 * showShareInfo, and other codes toast the buildApiError message. showLoading follows either
 * branch.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.ShareInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ShareInfoConsumer(
    private val presenter: SharePresenter
) : Consumer<DataResponse<ShareInfo>> {

    override fun accept(response: DataResponse<ShareInfo>) {
        val view = presenter.view

        view?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showShareInfo(response.data)
            }
            it.showLoading()
        }
    }
}
