/*
 * Takes a version-check response for an AppInfoPresenter's view. Code 200 passes the data to
 * showAppVersion, and any other code becomes a toast built by buildApiError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class AppUpdateConsumer(private val presenter: AppInfoPresenter) : Consumer<DataResponse<GetAppVersion>> {
    @Throws(Exception::class)
    override fun accept(it: DataResponse<GetAppVersion>) {
        // When the presenter has no view attached, the response is dropped.
        presenter.view?.apply {
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showAppVersion(it.data)
            }
        }
    }
}
