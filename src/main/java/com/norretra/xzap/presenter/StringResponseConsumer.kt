/*
 * Reports a delete-collect response: a code other than 200 shows the mapped API error message as a
 * toast, while 200 calls showDeleteSuccess; no loading call is made.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class StringResponseConsumer(private val presenter: DeleteCollectPresenter) : Consumer<DataResponse<String>> {
    override fun accept(response: DataResponse<String>) {
        presenter.getView()?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showDeleteSuccess()
            }
        }
    }
}
