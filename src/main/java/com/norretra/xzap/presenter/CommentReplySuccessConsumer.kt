/*
 * Success callback for CommentReplyPresenter, skipped when no view is attached. A non-200 code
 * becomes an error toast via buildApiError, and code 200 passes the data to showPractiseSucc.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CommentReplySuccessConsumer(private val presenter: CommentReplyPresenter) : Consumer<DataResponse<PractiseSuccInfo>> {

    override fun accept(practiseSuccInfoDataResponse: DataResponse<PractiseSuccInfo>) {
        val view = presenter.view
        view?.let {
            if (practiseSuccInfoDataResponse.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(practiseSuccInfoDataResponse.code).message)
            } else {
                it.showPractiseSucc(practiseSuccInfoDataResponse.data)
            }
            // Called after either branch, matching CommentReplyErrorConsumer, which also ends with
            // showLoading.
            it.showLoading()
        }
    }
}
