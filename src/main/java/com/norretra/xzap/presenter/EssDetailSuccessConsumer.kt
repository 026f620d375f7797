/*
 * Success callback for EssCommentSubmitPresenter's comment submission: code 200 hands the data to
 * onCommitSuccess, any other code toasts the API error, and onCommitEnd then runs either way.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EssDetailSuccessConsumer(
        private val presenter: EssCommentSubmitPresenter
) : Consumer<DataResponse<Any>> {
    override fun accept(response: DataResponse<Any>) {
        presenter.view?.apply {
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                onCommitSuccess(response.data)
            }

            onCommitEnd()
        }
    }
}
